package unnamed;

/**
 * Stands in for Google datatransport's AutoValue ClientInfo: the Android client info it carries.
 */
public class ClientInfoValue implements ClientInfo {
    public final Object androidClientInfo;

    public ClientInfoValue(Object androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
