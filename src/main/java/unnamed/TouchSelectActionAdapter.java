/*
 * Fills a RecyclerView with one row per action label, reusing the settings app-item layout with
 * its icon hidden. Each bind reads the screen's touchIndex and that gesture's stored action
 * afresh, so after a change, notifying the adapter is enough to move the check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsTouchSelectAction;

import java.util.ArrayList;

/**
 * The actions an assistive-touch gesture can run (their position is the action code); the one
 * set for the screen's gesture is checked.
 */
public final class TouchSelectActionAdapter extends RecyclerView.Adapter<TouchSelectHolder> {
    public final Object activity;
    public final ArrayList<String> items;
    public Object listener;

    public TouchSelectActionAdapter(SettingsTouchSelectAction activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
        this.listener = new OwnerListener(activity, (byte) 7);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TouchSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_settings_app_item, parent, false);
        // The shared layout has an icon slot; setting it to GONE rather than INVISIBLE means it
        // takes up no space in these rows.
        root.findViewById(R.id.ivIcon).setVisibility(android.view.View.GONE);
        return new TouchSelectHolder(this, new TouchSelectBinding(root));
    }

    @Override
    public void onBindViewHolder(TouchSelectHolder holder, int position) {
        holder.binding.name.setText(items.get(position));
        int touchIndex = ((SettingsTouchSelectAction) activity).touchIndex;
        // A row is checked only when its position equals the stored action code; for example, a
        // stored code of 2 checks the third row. Positions are unique, so at most one row is
        // checked.
        holder.binding.check.setChecked(AppSettings.get().getTouchAction(touchIndex) == position);
    }
}
