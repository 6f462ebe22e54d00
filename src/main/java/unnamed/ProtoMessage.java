/*
 * Defines a message type whose fields are reached by name through a schema, with dynamicMethod
 * serving all of its meta operations. The class keeps one shared default instance, which is
 * created and registered with the base class in the static initializer before any other use. The
 * parser is created lazily, also from that default instance.
 */
package unnamed;

public final class ProtoMessage extends BaseMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Instance fields are resolved by name through the message schema.
    private int zzb;
    private boolean zzf;
    private ChildMessage zzk;
    private boolean zzl;
    private boolean zzm;
    private DetailMessage zzn;
    private Bytes zze = Bytes.EMPTY;
    private String zzg = "";
    private ProtoList zzh = ProtoArrayList.EMPTY;
    private ProtoList zzi = ProtoArrayList.EMPTY;
    private PrimitiveList zzj = PrimitiveArrayList.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        // Registration must run after DEFAULT_INSTANCE is assigned, so that lookups through the
        // base class see the finished object.
        BaseMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // 1: initialized flag, 3: schema, 4: new instance, 5: builder, 6: default instance, 7: parser
        int iOrdinal = i - 1;
        if (iOrdinal == 0) {
            // Always returns 1.
            return (byte) 1;
        }
        if (iOrdinal == 2) {
            // Built anew on every call, around the shared default instance.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", EnumVerifier.INSTANCE, "", "", "", ""});
        }
        if (iOrdinal == 3) {
            return new ProtoMessage();
        }
        if (iOrdinal == 4) {
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
        }
        if (iOrdinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (iOrdinal == 6) {
            // Double-checked locking: the volatile PARSER lets most calls skip the lock, and the
            // second read inside the lock stops two threads from each creating a parser.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (ProtoMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        // Any index without a branch ends here, and throwing null raises a NullPointerException.
        throw null;
    }
}
