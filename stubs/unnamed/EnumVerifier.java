package unnamed;

/**
 * Stands in for the enum verifier ProtoMessage's schema names (protobuf-lite EnumVerifier). The
 * schema that would use it is blanked in these copies, so it only marks the field.
 */
public class EnumVerifier {
    public static final Object INSTANCE = new Object();
}
