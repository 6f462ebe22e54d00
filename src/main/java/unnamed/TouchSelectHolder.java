/*
 * RecyclerView row holder that keeps its adapter and binding, sets a MenuActionClickListener on
 * the row root and, in dark theme, gives the background view the white10 colour.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.activity.settings.SettingsTouchSelectAction;
import com.alnolor.base.R;

public final class TouchSelectHolder extends RecyclerView.ViewHolder {
    public final TouchSelectActionAdapter adapter;
    public final TouchSelectBinding binding;

    public TouchSelectHolder(TouchSelectActionAdapter adapter, TouchSelectBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;

        ((LinearLayout) binding.root).setOnClickListener(new MenuActionClickListener(this, (byte) 7));
        // Checked once, when the holder is built; adapter.activity must be a
        // SettingsTouchSelectAction or the cast throws.
        if (Preferences.getInstance().isDarkTheme()) {
            ((View) binding.backgroundView).setBackgroundColor(((SettingsTouchSelectAction) adapter.activity).getColor(R.color.white10));
        }
    }
}
