package unnamed;

import android.view.View;

/**
 * As the photos screen's binding (activity_iphoto_home): root, the multi-select bar, the loading
 * bar, the three tab hosts and the splash.
 */
public final class Pipeline {
    public final View root;
    public final Object multiSelect;
    public final View loadingProgress;
    public final View albumHost;
    public final View favHost;
    public final View homeHost;
    public final View splash;
    public final byte kind;

    public Pipeline(View root, Object multiSelect, View loadingProgress, View albumHost, View favHost, View homeHost,
            View splash, byte kind) {
        this.root = root;
        this.multiSelect = multiSelect;
        this.loadingProgress = loadingProgress;
        this.albumHost = albumHost;
        this.favHost = favHost;
        this.homeHost = homeHost;
        this.splash = splash;
        this.kind = kind;
    }
}
