/*
 * Lists ControlCenterItem entries on a settings screen, showing only each item's name. The adapter
 * keeps the caller's list and callback as given, and every holder it creates holds a reference
 * back to the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.ControlCenterItem;

import java.util.ArrayList;

/**
 * A list of Control Center controls by name; a tap goes to the listener.
 */
public final class ControlCenterAdapter extends RecyclerView.Adapter<ControlCenterViewHolder> {
    public final ArrayList<ControlCenterItem> items;
    public final ControlCenterItemCallback listener;

    public ControlCenterAdapter(ArrayList<ControlCenterItem> items, ControlCenterItemCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ControlCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the settings app-row layout. attachToRoot is false because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_settings_app_item, parent, false);
        return new ControlCenterViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ControlCenterViewHolder holder, int position) {
        // The shared row layout has an icon and a check mark that these rows don't use, so both
        // are hidden on every bind, recycled rows included.
        holder.icon.setVisibility(View.GONE);
        holder.check.setVisibility(View.GONE);
        holder.name.setText(items.get(position).getName());
    }
}
