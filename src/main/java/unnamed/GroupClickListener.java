/*
 * Opens the folder popup for a tapped folder icon. The Item is read from the tag of the builder's
 * view, and that same view, cast to AppItemView, is passed as the anchor.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

/**
 * Kind 1: a tap on a folder icon opens the folder (GroupPopupViewNew).
 */
public final class GroupClickListener implements View.OnClickListener {
    public final ItemViewBuilder builder;
    public final ItemCallback callback;
    public final byte kind;

    public GroupClickListener(ItemViewBuilder builder, ItemCallback callback, byte kind) {
        this.builder = builder;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Home home = Home.instance;
        // Does nothing when Home has no live instance, its binding is not set yet, or edit mode is
        // on.
        if (home == null || home.binding == null || home.editMode) {
            return;
        }
        home.binding.groupPopup.show((Item) this.builder.view.getTag(), (AppItemView) this.builder.view);
    }
}
