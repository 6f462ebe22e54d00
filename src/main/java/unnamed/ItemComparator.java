package unnamed;

import com.ralrefen.openlauncher.model.App;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders the apps of the App Library by label in Collator order (kind 2, DispatchTask 0), the
 * order AppManager.addApps keeps when it inserts an app.
 */
public final class ItemComparator implements Comparator<App> {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(App first, App second) {
        return Collator.getInstance().compare(first.getLabel(), second.getLabel());
    }
}
