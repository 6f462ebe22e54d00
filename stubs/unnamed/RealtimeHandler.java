// Part of the stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the listeners of
// real-time updates. No update server exists here, so none ever arrives.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RealtimeHandler {
    public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    /** Would open the update stream for the first listener; there is no stream to open here. */
    public synchronized void onListenerAdded() {
    }
}
