package unnamed;

/**
 * Stands in for Tink's KeyTemplate role in the copies here: the type of a parcel adapter or key.
 */
public class AdapterType {
    public final String typeUrl;

    public AdapterType(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
