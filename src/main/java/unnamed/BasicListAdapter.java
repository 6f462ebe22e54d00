/*
 * RecyclerView adapter in which kind decides both the row layout and how a row is bound. Kind 5
 * inflates activity_settings_app_item into an AppChoiceViewHolder, and every other kind inflates
 * item_history into a HistoryViewHolder. items is a raw list whose elements must match the kind:
 * App for kind 5 and HistoryEntry otherwise. A mismatch fails with a ClassCastException at bind
 * time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.List;

/**
 * A plain list adapter by kind. Kind 0: the calculator history, one "formula =" over its result
 * per row. Kind 5: the apps offered for a default-app role (AppChoiceViewHolder).
 */
public class BasicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final byte kind;
    public final Context context;
    public List items;
    /**
     * Reachable by the view holders through the adapter they receive. The adapter itself never
     * reads it.
     */
    public Object listener;

    public BasicListAdapter(Context context, List items, Object listener, byte kind) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only kind 5 differs, so any other kind value gets history rows.
        if (kind == 5) {
            return new AppChoiceViewHolder(this, LayoutInflater.from(context).inflate(R.layout.activity_settings_app_item, parent, false));
        }
        return new HistoryViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (kind == 5) {
            AppChoiceViewHolder choice = (AppChoiceViewHolder) viewHolder;
            com.ralrefen.openlauncher.model.App app = (com.ralrefen.openlauncher.model.App) items.get(position);
            choice.icon.setImageDrawable(app.getIconApp());
            choice.name.setText(app.getLabel());
            // The check mark is hidden on every bind, so a recycled row never keeps a visible
            // check.
            choice.check.setVisibility(android.view.View.GONE);
            return;
        }
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        HistoryEntry entry = (HistoryEntry) items.get(position);
        // The equals sign is appended, so formula 2+3 shows as 2+3=, with the result 5 in the
        // second view.
        holder.formula.setText(entry.formula + "=");
        holder.result.setText(entry.result);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so items may be null without crashing the RecyclerView.
        return items == null ? 0 : items.size();
    }
}
