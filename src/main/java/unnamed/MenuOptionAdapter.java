/*
 * RecyclerView adapter whose rows are described by the parallel lists types and shortcuts, which
 * callers fill. Each row's view type is its entry in types. Every row inflates item_menu_option
 * into a MenuOptionViewHolder. Binding sets the row text from a shortcut's short label for type 0,
 * or from the LABELS string for any other type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;

/**
 * The rows of an ItemMenu: app shortcuts first (type 0), then one row per action type.
 */
public final class MenuOptionAdapter extends RecyclerView.Adapter<MenuOptionViewHolder> {
    /**
     * Indexed by action type. Index 0 is never read because type 0 rows use the shortcut label,
     * and types 5 and 9 both show item_menu_remove.
     */
    public static final int[] LABELS = {0, R.string.item_menu_edit, R.string.item_menu_share, R.string.item_menu_app_info,
            R.string.item_menu_edit_home, R.string.item_menu_remove, R.string.item_menu_widget_options, R.string.item_menu_hide,
            R.string.item_menu_add_to_home, R.string.item_menu_remove, R.string.item_menu_more};
    public final Context context;
    public final ItemMenuListener listener;
    public final ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
    /**
     * Row i's action type. For a type 0 row, shortcuts.get(i) is read at the same position, so
     * shortcut rows must come first and line up with the shortcuts list.
     */
    public final ArrayList<Integer> types = new ArrayList<>();

    public MenuOptionAdapter(Context context, ItemMenuListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public MenuOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuOptionViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_menu_option, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuOptionViewHolder holder, int position) {
        // The inflated item_menu_option root is cast straight to TextView, so that layout's root
        // must be one.
        TextView title = (TextView) holder.itemView;
        if (types.get(position) == 0) {
            title.setText(shortcuts.get(position).getShortLabel());
        } else {
            // For example, type 3 shows item_menu_app_info; a type beyond index 10 throws
            // ArrayIndexOutOfBoundsException.
            title.setText(LABELS[types.get(position)]);
        }
    }
}
