// Stand-in for a renamed internal of Firebase Crashlytics (not served): the app's install id (one random id per instance; no Firebase installation here).
package unnamed;

import java.util.UUID;


public class InstallEnvironment {
    public final String installId = UUID.randomUUID().toString();

    public IdPair fetchIds(boolean refresh) {
        return new IdPair(installId, null);
    }
}
