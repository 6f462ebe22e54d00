package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.SMChild;

import java.util.ArrayList;

/**
 * Kind 4 (DispatchHolder, an app uninstalled): the slide menu's items of the removed package are
 * deleted from the database, then taken off the slide menu on its own thread.
 */
public final class PackageTask implements Runnable {
    public final SMChild smChild;
    public final String packageName;
    public final byte kind;

    public PackageTask(SMChild smChild, String packageName, byte kind) {
        this.smChild = smChild;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (View view : new ArrayList<>(smChild.getAllCells())) {
            if (view.getTag() instanceof Item) {
                final Item item = (Item) view.getTag();
                if (packageName.equals(item.getPackageName())) {
                    HomeDatabase.getInstance().deleteItem(item, false);
                    smChild.post(() -> smChild.removeItem(item));
                }
            }
        }
    }
}
