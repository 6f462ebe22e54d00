package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.BaseUtils;
import com.ralrefen.openlauncher.model.SettingsColorItem;
import com.ralrefen.openlauncher.widget.CircleColor;

import java.util.ArrayList;

/**
 * A list of colour swatches (CircleColor). The caller fills items for kind 4; the no-argument
 * adapter holds the lock-screen background palette. A tap selects the swatch and hands its item
 * to the listener.
 */
public final class SettingsAdapter extends RecyclerView.Adapter<CircleColorViewHolder> implements ColorItemCallback {
    public final byte kind;
    public ArrayList<SettingsColorItem> items;
    public int selectedIndex = -1;
    public ColorItemListener listener;

    public SettingsAdapter(byte kind) {
        this.kind = kind;
    }

    public SettingsAdapter() {
        this((byte) 0);
        items = new ArrayList<>();
        // 18 hues round the colour wheel, three rows of six.
        for (int i = 0; i < 18; i++) {
            items.add(new SettingsColorItem(Color.HSVToColor(new float[]{i * 20f, 0.55f, 0.95f})));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final CircleColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CircleColor view = new CircleColor(parent.getContext(), null);
        int size = BaseUtils.genpx(parent.getContext(), 44);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new CircleColorViewHolder(this, new CircleColorItemBinding(view));
    }

    @Override
    public final void onBindViewHolder(CircleColorViewHolder holder, int position) {
        CircleColor view = holder.model.root;
        view.selected = position == selectedIndex;
        view.setSettingsColorItem(items.get(position));
    }

    @Override
    public final void onColorItemClick(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.applyColorItem(items.get(position));
        }
    }
}
