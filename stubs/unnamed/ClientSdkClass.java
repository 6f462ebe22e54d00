package unnamed;

/**
 * Stands in for the client-jar SDK class whose name SdkInfoChecker reports (a Google Mobile Ads
 * class under an invented name).
 */
public final class ClientSdkClass {
    private ClientSdkClass() {
    }
}
