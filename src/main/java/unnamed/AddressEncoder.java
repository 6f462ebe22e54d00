/*
 * Writes a named address into an encoder context as three fields: name and code go through the
 * general add call, and the address through addScalar. The shared INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;

public final class AddressEncoder implements ValueEncoder {
    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey CODE_KEY = FieldKey.of("code");
    public static final FieldKey ADDRESS_KEY = FieldKey.of("address");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        NamedAddress namedAddress = (NamedAddress) value;
        EncoderContext context = (EncoderContext) target;
        // The value must really be a NamedAddressValue, since its fields are read directly; any
        // other NamedAddress implementation throws ClassCastException here.
        NamedAddressValue address = (NamedAddressValue) namedAddress;
        context.add(NAME_KEY, address.name);
        context.add(CODE_KEY, address.code);
        context.addScalar(ADDRESS_KEY, address.address);
    }
}
