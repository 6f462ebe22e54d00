// Part of the stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): hands out the
// app's one remote-config client.
package unnamed;

import android.content.Context;

public final class RemoteConfigProvider {
    private RemoteConfigClient remoteConfig;

    public synchronized RemoteConfigClient getRemoteConfig() {
        if (remoteConfig == null) {
            Context context = ComponentContainer.getInstance().context;
            if (context == null) {
                throw new IllegalStateException("AppInitializer.init was not called");
            }
            remoteConfig = new RemoteConfigClient(context);
        }
        return remoteConfig;
    }
}
