/*
 * Protocol-buffer lite message with a bytes field, a repeated bytes list and two ints checked by
 * enum verifiers, whose presence is tracked in bitField0_. Setters write a field and set its bit;
 * u answers the runtime's per-operation requests from one shared default instance and a lazily
 * built parser.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private int bitField0_;
    private ByteString data_ = ByteString.b;
    private ProtoList2 entries_ = EmptyProtoList2.EMPTY;
    private int index_ = 1;
    private int mode_ = 1;

    static {
        SettingsMessage2 messageLite = new SettingsMessage2();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.s(SettingsMessage2.class, messageLite);
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.p();
    }

    public final void setData(ByteString byteString) {
        // getClass() throws NullPointerException on null before any field changes.
        byteString.getClass();
        // Presence bits: 1 for data, 2 for mode, 4 for index.
        this.bitField0_ |= 1;
        this.data_ = byteString;
    }

    // The argument is ignored; the mode is always stored as 4.
    public final void setFixedMode(int index) {
        this.mode_ = 4;
        this.bitField0_ |= 2;
    }

    public final void setIndex(int index) {
        // Stores one less than the argument, e.g. setIndex(3) keeps 2.
        this.index_ = index - 1;
        this.bitField0_ |= 4;
    }

    @Override
    public final Object u(int what, GeneratedMessageLite obj) {
        // Ordinal 0 returns 1, 2 a RawMessageInfo3 built with the two enum verifiers, 3 a fresh
        // instance, 4 a builder, 5 the default instance and 6 the parser; any other ordinal
        // throws.
        int y = Dispatch.ordinal(what);
        if (y == 0) {
            return (byte) 1;
        }
        if (y != 2) {
            if (y != 3) {
                if (y == 4) {
                    return new SettingsMessage2Builder(DEFAULT_INSTANCE);
                }
                if (y == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (y != 6) {
                    throw null;
                }
                MessageParser2 messageParser2 = PARSER;
                // Double-checked locking: the volatile PARSER is re-read inside the lock so only
                // one parser is ever published.
                if (messageParser2 == null) {
                    synchronized (SettingsMessage2.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyMessageParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            }
            return new SettingsMessage2();
        }
        Object[] objArr = {"", "", "", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.indexVerifier};
        SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo3(defaultInstance, "", objArr);
    }

    public final void addEntry(ByteString byteString) {
        byteString.getClass();
        ProtoList2 protoList2 = this.entries_;
        // An immutable list is first replaced by copyWithCapacity at twice its size, e.g. 3
        // entries ask for 6, then the entry is appended.
        if (!((AbstractList2) protoList2).mutable) {
            int size = protoList2.size();
            this.entries_ = protoList2.copyWithCapacity(size + size);
        }
        this.entries_.add(byteString);
    }
}
