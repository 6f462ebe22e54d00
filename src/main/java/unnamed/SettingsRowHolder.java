package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

/**
 * A row of the settings lists (activity_settings_app_item): icon, name, a second line and a check
 * box. Its subclasses route the row's click to MenuActionClickListener with their code.
 */
public class SettingsRowHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final TextView value;
    public final CheckBox check;

    public SettingsRowHolder(View view, byte clickCode) {
        super(view);
        icon = view.findViewById(R.id.ivIcon);
        name = view.findViewById(R.id.tvName);
        value = view.findViewById(R.id.tvValue);
        check = view.findViewById(R.id.cbCheck);
        view.setOnClickListener(new MenuActionClickListener(this, clickCode));
    }
}
