package unnamed;

/**
 * Stands in for Firebase's FirebaseOptions as AppIdentityStore reads it: the app id and the GCM
 * sender id.
 */
public class AppOptions {
    public final String appId;
    public final String gcmSenderId;

    public AppOptions(String appId, String gcmSenderId) {
        this.appId = appId;
        this.gcmSenderId = gcmSenderId;
    }
}
