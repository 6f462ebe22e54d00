package unnamed;

import com.ralrefen.openlauncher.model.App;

/**
 * A row of the App Library's A-Z list.
 */
public final class AppItem {
    public final App app;

    public AppItem(App app) {
        this.app = app;
    }
}
