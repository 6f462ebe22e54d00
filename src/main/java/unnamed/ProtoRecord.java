/*
 * Defines a protobuf-lite style message that holds a bit field, an optional config and a list of
 * items. One shared default instance is built and registered with BaseMessage in the static
 * initializer. The message runtime reaches per-class behaviour through dispatchMethod. By integer
 * code, that method returns an initialization marker, the schema info, a new record, a wrapper,
 * the default instance or a lazily built shared parser.
 */
package unnamed;

import java.util.List;

public final class ProtoRecord extends BaseMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField;
    private ProtoConfig config;
    private ProtoList items;

    @Override
    public final Object dispatchMethod(int i) {
        // Codes are shifted down by one. So i=1 returns byte 1, 3 the schema info, 4 a new record,
        // 5 a wrapper, 6 the default instance and 7 the parser. Any other value, 2 included,
        // reaches throw null and raises NullPointerException.
        int i1 = i - 1;

        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            if (i1 != 6) {
                                throw null;
                            } else {
                                // This is double-checked locking. The volatile read skips the lock
                                // once a parser exists, and the recheck inside the lock stops two
                                // threads from both creating one.
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (ProtoRecord.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new InstanceWrapper(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoRecord();
                }
            } else {
                Object[] objects = {"", "", ProtoEnumType.class, ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final ProtoConfig getConfig() {
        ProtoConfig protoConfig = this.config;
        // An unset config reads as ProtoConfig's default instance rather than null.
        return protoConfig == null ? ProtoConfig.getDefaultInstance() : protoConfig;
    }

    public final List getItemsList() {
        return this.items;
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the default that dispatchMethod
        // returns is the same object BaseMessage holds.
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        BaseMessage.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public ProtoRecord() {
        // Starts with the shared empty list, so getItemsList has a list to return before any items
        // are set.
        this.items = EmptyProtoList.EMPTY;
    }
}
