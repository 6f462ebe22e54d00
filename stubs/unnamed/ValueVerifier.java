package unnamed;

/**
 * Stands in for the enum verifier LauncherSettingsProto's schema names (protobuf-lite
 * EnumVerifier). The schema that would use it is blanked in these copies, so it only marks the
 * field.
 */
public final class ValueVerifier {
    public static final ValueVerifier DEFAULT = new ValueVerifier();
}
