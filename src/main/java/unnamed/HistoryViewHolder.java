/*
 * Holds the formula and result views of one calculator history row. A tap on the row goes to
 * MenuActionClickListener code 19 with this holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

/**
 * A calculator history row.
 */
public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final BasicListAdapter adapter;
    public final TextView formula;
    public final TextView result;

    public HistoryViewHolder(BasicListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.formula = view.findViewById(R.id.history_formula);
        this.result = view.findViewById(R.id.history_result);
        // Attached once, when the holder is created, not on each bind.
        view.setOnClickListener(new MenuActionClickListener(this, (byte) 19));
    }
}
