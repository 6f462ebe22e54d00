// Part of the stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the settings
// task (kind 3) that sets the client's minimum fetch interval, in seconds.
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigActivationCallable implements Callable<Void> {
    public final RemoteConfigClient client;
    public final CharRef minimumFetchInterval;
    public final byte kind;

    public ConfigActivationCallable(RemoteConfigClient client, CharRef minimumFetchInterval, byte kind) {
        this.client = client;
        this.minimumFetchInterval = minimumFetchInterval;
        this.kind = kind;
    }

    @Override
    public Void call() {
        client.minimumFetchIntervalSeconds = minimumFetchInterval.value;
        return null;
    }
}
