package unnamed;

/**
 * Stands in for the enum verifiers ConfigMessage2's and SettingsMessage2's schemas name
 * (protobuf-lite EnumVerifier). The schemas that would use them are blanked in these copies, so
 * they only mark the fields.
 */
public final class EnumVerifiers {
    public static final Object DEFAULT_VERIFIER = new Object();
    public static final Object modeVerifier = new Object();
    public static final Object indexVerifier = new Object();

    private EnumVerifiers() {
    }
}
