package unnamed;

import android.view.View;

/**
 * A row of the weather location list; a click returns its position to the screen that asked
 * (MenuActionClickListener code 10).
 */
public final class WeatherLocationViewHolder extends SettingsRowHolder {
    public final SimpleListAdapter adapter;

    public WeatherLocationViewHolder(SimpleListAdapter adapter, View view) {
        super(view, (byte) 10);
        this.adapter = adapter;
    }
}
