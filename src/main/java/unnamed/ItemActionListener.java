// The app icon view's listener for a tapped or long-pressed item (app code the first commit names but lacks).
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.model.Item;

public interface ItemActionListener {
    void onItemClick(View view, Item item, int index);

    boolean onItemLongClick(View view, Item item, int index);
}
