package unnamed;

/**
 * Stands in for an enum verifier the message copies' schemas name (protobuf-lite EnumVerifier). The
 * schema that would use it is blanked in these copies, so it only marks the field.
 */
public class ProtoFieldInfoD {
    public static final Object verifier = new Object();
    public final byte kind;

    public ProtoFieldInfoD() {
        this((byte) 0);
    }

    /** As TaggedHolder builds one by kind. */
    public ProtoFieldInfoD(byte kind) {
        this.kind = kind;
    }
}
