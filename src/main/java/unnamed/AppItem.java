package unnamed;

import com.ralrefen.openlauncher.model.App;

/**
 * A row of the App Library's A-Z list.
 */
public final class AppItem {
    public final App app;
    /** The app's icon once TaskRunnable kind 10 has loaded it (null until then, or when none). */
    public android.graphics.drawable.Drawable icon;

    public AppItem(App app) {
        this.app = app;
    }
}
