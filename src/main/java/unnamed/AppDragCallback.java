package unnamed;

import android.content.ClipData;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;

/**
 * Long press on an item of a container (desktop, dock, folder): Home enters edit mode and the
 * item is dragged; the container under the drop places it (Desktop / DockNew onDragEvent).
 */
public class AppDragCallback implements View.OnLongClickListener {
    public final ItemCallback callback;
    public final byte kind;

    public AppDragCallback(ItemCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        Home home = Home.instance;
        if (home == null) {
            return false;
        }
        home.startEditMode();
        if (view.startDragAndDrop(ClipData.newPlainText("item", ""), new View.DragShadowBuilder(view), view, 0)) {
            view.setVisibility(View.INVISIBLE);
        }
        return true;
    }
}
