/*
 * Protocol-buffer lite message holding four byte-string fields, each with a getter and a setter
 * that also marks the field present in bitField0_. One shared default instance is built and
 * registered when the class loads. parseFrom parses into it, newBuilder clones from it, and
 * dynamicMethod hands it back or wraps it. dynamicMethod answers the runtime's requests by index
 * and creates the parser lazily, once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzige;

public final class BlobMessage extends GeneratedMessageLite {
    private static final BlobMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private ByteString firstBlob_;
    private ByteString secondBlob_;
    private ByteString thirdBlob_;
    private ByteString fourthBlob_;
    /**
     * Presence bits are 1, 2, 4 and 8 for the first to fourth blob, so setting the first and third
     * leaves it at 5.
     */
    private int bitField0_;

    static {
        // The static block runs when the class loads, before any static call, so DEFAULT_INSTANCE
        // is registered before parseFrom or newBuilder use it.
        BlobMessage oldMessage = new BlobMessage();
        DEFAULT_INSTANCE = oldMessage;
        GeneratedMessageLite.registerDefaultInstance(BlobMessage.class, oldMessage);
    }

    public BlobMessage() {
        // Until a setter runs, every getter returns ByteString.EMPTY rather than null.
        this.firstBlob_ = ByteString.EMPTY;
        this.secondBlob_ = ByteString.EMPTY;
        this.thirdBlob_ = ByteString.EMPTY;
        this.fourthBlob_ = ByteString.EMPTY;
    }

    public static BlobMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws zzige {
        // Parses all data.length bytes. The check after it throws if the result is not fully
        // initialized, so a partial parse is not returned.
        GeneratedMessageLite result = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        GeneratedMessageLite.checkMessageInitialized(result);
        return (BlobMessage) result;
    }

    public static BlobMessageBuilder newBuilder() {
        return (BlobMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString getFirstBlob() {
        return this.firstBlob_;
    }

    public final ByteString getSecondBlob() {
        return this.secondBlob_;
    }

    public final ByteString getThirdBlob() {
        return this.thirdBlob_;
    }

    public final ByteString getFourthBlob() {
        return this.fourthBlob_;
    }

    public final void setFirstBlob(ByteString value) {
        // getClass throws NullPointerException on a null value before the presence bit or the
        // field changes.
        value.getClass();
        this.bitField0_ |= 1;
        this.firstBlob_ = value;
    }

    public final void setSecondBlob(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.secondBlob_ = value;
    }

    public final void setThirdBlob(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.thirdBlob_ = value;
    }

    public final void setFourthBlob(ByteString value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.fourthBlob_ = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg1) {
        switch (Dispatch.methodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new BlobMessage();
            case 4:
                return new BlobMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; the lock and the second read mean
                // only one parser is stored even when threads race.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BlobMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Indices 1, 7 and any unlisted index are not served, and throw null raises a
            // NullPointerException.
            case 1:
            case 7:
            default:
                throw null;
        }
    }
}
