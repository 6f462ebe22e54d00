/*
 * Message type with a single shared default instance: the static block creates it and registers it
 * with LiteMessage, and newInstance answers the requests made for this type.
 */
package unnamed;

public final class DefaultProtoInstance extends LiteMessage {
    private static final DefaultProtoInstance DEFAULT_INSTANCE;

    static {
        DefaultProtoInstance defaultInstance = new DefaultProtoInstance();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(DefaultProtoInstance.class, defaultInstance);
    }

    @Override
    public final Object newInstance(int pr) {
        byte v;
        // The request code is shifted down by one: 1 gives byte 1, 3 schema info built on the
        // default instance, 4 a fresh instance, 5 a wrapper around the default, 6 the default
        // itself; 2 and any other code throw NullPointerException.
        switch (pr - 1) {
            case 0: {
                v = 1;
                return (byte) v;
            }
            case 2: {
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new DefaultProtoInstance();
            }
            case 4: {
                return new MessageWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
