/*
 * Lists the lock-screen header fonts as square "Aa" tiles, each drawn in its font's regular face.
 * The tile at selectedIndex is white on the edit background, and the others are grey and bare. A
 * tap moves selectedIndex, rebinds every tile and stores the font's ordinal in the customiser
 * layout, which redraws the header clock in that font.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;

import java.util.ArrayList;

/**
 * The header fonts of the lock-screen customiser, each shown as "Aa" in its own typeface. A tap
 * selects the font and applies it to the header clock.
 */
public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    /**
     * Must be set before the adapter is attached, since getItemCount reads its size without a null
     * check.
     */
    public ArrayList<FontItem> items;
    public int selectedIndex;
    public SettingsLayoutHolder listener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int size = BaseUtils.genpx(parent.getContext(), 56);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setText("Aa");
        return new FontViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(FontViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setTypeface(items.get(position).style.getRegular());
        view.setTextColor(position == selectedIndex ? Color.WHITE : Color.GRAY);
        // Resource 0 clears the background, so a recycled tile that was once selected loses its
        // highlight.
        view.setBackgroundResource(position == selectedIndex ? R.drawable.ls_custom_layout_bg_edit : 0);
    }

    public final class FontViewHolder extends RecyclerView.ViewHolder {
        public FontViewHolder(TextView view) {
            super(view);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                // A negative position means the holder is no longer bound, so the tap is dropped.
                // Taps are also dropped while no listener is set.
                if (position < 0 || listener == null) {
                    return;
                }
                selectedIndex = position;
                // A full refresh repaints both the old and the new selected tile, because the old
                // index is not kept.
                notifyDataSetChanged();
                SettingsLSLayout layout = listener.settingsLayout;
                // The layout stores the style's enum ordinal, not the list index, so the list may
                // be in any order.
                layout.headerTypefacePosition = items.get(position).style.ordinal();
                layout.binding.nHeaderTimeEdit.applyTypeface(layout.headerTypefacePosition, layout.headerTypefaceInt);
            });
        }
    }
}
