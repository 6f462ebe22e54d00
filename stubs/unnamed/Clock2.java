package unnamed;

/**
 * Stands in for the enum verifier ConfigMessage6's schema names (protobuf-lite EnumVerifier). The
 * schema that would use it is blanked in these copies, so it only marks the field.
 */
public class Clock2 {
    public static final Object verifier = new Object();
}
