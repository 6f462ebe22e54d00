package unnamed;

/**
 * Stands in for the enum verifier StatusMessage's schema names (protobuf-lite EnumVerifier;
 * MintegralSplashRenderer and StateHolderBase pass the type as a status holder). The schema that
 * would use it is blanked in these copies, so it only marks the field.
 */
public class StatusValues {
    public static final Object VERIFIER = new Object();
}
