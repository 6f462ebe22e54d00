/*
 * Shows App Library app rows. Each holder is inflated from item_app_library_app. Binding a row
 * stores its AppItem on the holder and fills the label and icon from that item's app.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;

/**
 * The App Library's list of apps (AppItem rows), A to Z or the search results.
 */
public final class AppListAdapter extends RecyclerView.Adapter<LibraryViewHolder> {
    public ArrayList<Object> items = new ArrayList<>();

    @Override
    public LibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_library_app, parent, false));
    }

    @Override
    public void onBindViewHolder(LibraryViewHolder holder, int position) {
        // The list is typed as Object, but every entry must be an AppItem, or binding throws a
        // ClassCastException.
        AppItem item = (AppItem) items.get(position);
        holder.item = item;
        ((TextView) holder.binding.label).setText(item.app.getLabel());
        ((ImageView) holder.binding.icon).setImageDrawable(item.app.getIconApp());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
