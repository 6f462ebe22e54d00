package unnamed;

/**
 * Stands in for an enum verifier LiteMessageOne's schema names (protobuf-lite EnumVerifier). The
 * schema that would use it is blanked in these copies, so it only marks the field.
 */
public class ProtoFieldInfoA {
    public static final Object verifier = new Object();
    public final byte kind;

    public ProtoFieldInfoA() {
        this((byte) 0);
    }

    /** As TaggedHolder builds one by kind. */
    public ProtoFieldInfoA(byte kind) {
        this.kind = kind;
    }
}
