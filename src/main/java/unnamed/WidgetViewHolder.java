package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.ads.AdsInter;
import com.ralrefen.openlauncher.activity.WidgetChoose;
import com.ralrefen.openlauncher.model.WidgetChooseItem;

import java.util.ArrayList;

/**
 * One app's widgets in the chooser. A tap shows the interstitial (stand-in) and then opens the
 * app's size panel (AdCompleteAction's widget branch).
 */
public final class WidgetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WidgetChooseAdapter adapter;
    public final WidgetChooseItemBinding binding;

    public WidgetViewHolder(WidgetChooseAdapter adapter, WidgetChooseItemBinding binding) {
        super(binding.rl);
        this.adapter = adapter;
        this.binding = binding;
        binding.rl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // the first row holds the launcher's own widgets unless a search is showing
        int index = adapter.editMode ? position : position - 1;
        ArrayList list = (ArrayList) adapter.items;
        if (index < 0 || index >= list.size()) {
            return;
        }
        WidgetChoose activity = (WidgetChoose) adapter.context;
        WidgetChooseItem item = (WidgetChooseItem) list.get(index);
        AdsInter.get().show(activity, new AdCompleteAction(activity, item, (byte) 15), true, false, "inter_widget_choose", true);
    }
}
