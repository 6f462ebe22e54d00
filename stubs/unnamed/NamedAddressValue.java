package unnamed;

/**
 * Stands in for the AutoValue named address AddressEncoder reads: its name, code and address.
 */
public class NamedAddressValue implements NamedAddress {
    public final String name;
    public final String code;
    public final long address;

    public NamedAddressValue(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
