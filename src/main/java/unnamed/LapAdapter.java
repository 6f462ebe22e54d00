/*
 * Shows each lap as a name row and a time row. The name is the localized "lap" word plus a number
 * counted down from the list size. Text colors are read from TaggedHolder2 on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.List;

/**
 * The stopwatch laps, newest first, each numbered.
 */
public final class LapAdapter extends RecyclerView.Adapter<LapAdapter.Holder> {
    /**
     * Held without copying, so the owner changes it and must notify the adapter itself.
     */
    public final List laps;

    public LapAdapter(List laps) {
        this.laps = laps;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView time;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.lap_name);
            time = view.findViewById(R.id.lap_time);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The number counts down from the list size, so the first row shows the highest number;
        // with 3 laps the rows read Lap 3, Lap 2, Lap 1.
        holder.name.setText(holder.itemView.getContext().getString(R.string.lap) + " " + (laps.size() - position));
        // The time is shown as the element's String.valueOf, so any formatting must already be in
        // the stored value.
        holder.time.setText(String.valueOf(laps.get(position)));
        // Colors are set on each bind, so a theme change shows once the rows rebind.
        holder.name.setTextColor(TaggedHolder2.getInstance().getTextColor());
        holder.time.setTextColor(TaggedHolder2.getInstance().getTextColor());
    }

    @Override
    public int getItemCount() {
        return laps.size();
    }
}
