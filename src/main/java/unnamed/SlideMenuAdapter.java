package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The owner of the slide menu's settings rows (IconPackViewHolder): the context they are styled with,
 * whether the list holds the added entries (remove button and drag handle) or the others (add button),
 * and the touch helper its rows' handles start a drag with.
 */
public abstract class SlideMenuAdapter extends RecyclerView.Adapter<IconPackViewHolder> {
    public final Context context;
    public final boolean added;
    public ItemTouchHelper itemTouchHelper;

    public SlideMenuAdapter(Context context, boolean added) {
        this.context = context;
        this.added = added;
    }
}
