/*
 * Drives one RecyclerView for several settings lists, switching on kind when rows are created and
 * bound. Creation picks the holder class and layout. Binding casts each item to its kind's model
 * and fills the shared SettingsRowHolder views, while the filter list sets only its text label.
 * Kinds 8 and 12 report one row more than items holds, and binding turns that extra last position
 * into an "add" row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.AlSelectItem;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppDefaultItem;
import com.ralrefen.openlauncher.model.AppLockItem;
import com.ralrefen.openlauncher.model.HideAppItem;

import java.util.List;

/**
 * The list adapter of the settings screens; kind names the rows' holder and data: 0 App Library
 * categories (CategoryViewHolder, AppCategory), 3 apps to move into a category (AlSelectItem),
 * 4 default-app roles (AppDefaultItem), 6 apps to lock (AppLockItem), 8 hidden apps (HideAppItem)
 * with an "add" row after them, 9 apps to hide (HideAppItem), 12 apps of a category (App) with an
 * "add" row after them, 26 the camera's filters (FilterOption, the selected one highlighted).
 */
public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final byte kind;
    public final Context context;
    /**
     * Raw list; each kind casts its elements to its own model type.
     */
    public List items;
    public Object listener;
    /** Kind 3: the category the screen edits; its apps are checked. */
    public int categoryId;
    /** The camera filter list: the row whose filter is applied (MenuActionClickListener 26). */
    public int selectedPosition;

    public SimpleListAdapter(Context context, List items, Object listener, byte kind) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * True only for kinds 8 and 12, the lists that end with an "add" row.
     */
    public final boolean hasAddRow() {
        return kind == 8 || kind == 12;
    }

    @Override
    public int getItemCount() {
        // For example, kind 8 with 5 hidden apps reports 6 rows: positions 0 to 4 for the apps and
        // 5 for "add".
        return items.size() + (hasAddRow() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Filter rows inflate their own layout instead of the settings row layout.
        if (kind == 26) {
            return new FilterViewHolder(this, LayoutInflater.from(context).inflate(R.layout.camera_filter_item, parent, false));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.activity_settings_app_item, parent, false);
        switch (kind) {
            case 0:
                return new CategoryViewHolder(this, view);
            case 3:
                // For kinds 3 and 9 this adapter must itself be AppSelectAdapter or
                // HideAppSearchAdapter, or the cast throws ClassCastException.
                return new AppSelectViewHolder((AppSelectAdapter) this, view);
            case 4:
                return new AppDefaultViewHolder(this, view);
            case 6:
                return new AppLockViewHolder(this, view);
            case 8:
                return new HideAppsViewHolder(this, view);
            case 9:
                return new HideAppSearchViewHolder((HideAppSearchAdapter) this, view);
            // Kind 12 and any unlisted kind get ALChildViewHolder.
            default:
                return new ALChildViewHolder(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (kind == 26) {
            // The filter row's root view is itself the TextView.
            TextView label = (TextView) viewHolder.itemView;
            label.setText(((FilterOption) items.get(position)).preset.name());
            // The highlight follows selectedPosition, so moving it shows only after the old and
            // new rows are rebound.
            label.setTextColor(position == selectedPosition ? context.getColor(R.color.app_yellow) : Color.WHITE);
            return;
        }
        SettingsRowHolder holder = (SettingsRowHolder) viewHolder;
        // Value and check are hidden first because recycled holders may still show them from
        // another row.
        holder.value.setVisibility(View.GONE);
        holder.check.setVisibility(View.GONE);
        // Only kinds 8 and 12 reach position == items.size(); for example, 5 items put "add" at
        // position 5. Any kind other than 8 gets the settings_al_add_apps text.
        if (position == items.size()) {
            holder.icon.setImageResource(R.drawable.settings_ic_add);
            holder.name.setText(kind == 8 ? R.string.settings_hide_apps_add : R.string.settings_al_add_apps);
            return;
        }
        Object item = items.get(position);
        switch (kind) {
            case 0:
                // Categories show no icon, and clearing it drops any image a recycled row still
                // holds.
                holder.icon.setImageDrawable(null);
                holder.name.setText(((AppCategory) item).getName());
                return;
            case 3: {
                App app = ((AlSelectItem) item).getApp();
                bindApp(holder, app);
                holder.check.setVisibility(View.VISIBLE);
                // The box is checked when the app already belongs to the edited categoryId.
                holder.check.setChecked(app.getCategoryId() == categoryId);
                return;
            }
            case 4: {
                AppDefaultItem role = (AppDefaultItem) item;
                holder.name.setText(role.getTitleRes());
                App app = role.getApp();
                // A role with no app shows no icon and an empty second line.
                holder.icon.setImageDrawable(app == null ? null : app.getIconApp());
                holder.value.setVisibility(View.VISIBLE);
                holder.value.setText(app == null ? "" : app.getLabel());
                return;
            }
            case 6: {
                AppLockItem lockItem = (AppLockItem) item;
                bindApp(holder, lockItem.getApp());
                holder.check.setVisibility(View.VISIBLE);
                holder.check.setChecked(lockItem.isStatus());
                return;
            }
            case 8:
            case 9: {
                HideAppItem hideItem = (HideAppItem) item;
                holder.icon.setImageDrawable(hideItem.getItem().getIconIT());
                holder.name.setText(hideItem.getItem().getLabel());
                if (kind == 9) {
                    holder.check.setVisibility(View.VISIBLE);
                    // Only the hide list (9) shows a box, checked for apps whose state is
                    // ItemState.Gone.
                    holder.check.setChecked(hideItem.getCurrentState() == ItemState.Gone);
                }
                return;
            }
            default:
                // Kind 12 and any other kind expect plain App items.
                bindApp(holder, (App) item);
        }
    }

    private static void bindApp(SettingsRowHolder holder, App app) {
        holder.icon.setImageDrawable(app.getIconApp());
        holder.name.setText(app.getLabel());
    }
}
