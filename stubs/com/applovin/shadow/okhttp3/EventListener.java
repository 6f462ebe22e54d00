// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
// its shaded OkHttp copy's call event listener and factory.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
