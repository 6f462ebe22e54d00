package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseSettings;
import com.launcher.launcher2022.R;

/**
 * The launcher's fonts, each row in its own typeface; the current one is marked. A row opens its
 * preview (SettingsFontsDetail), where it can be applied.
 */
public class SettingsFonts extends SettingsActivityBase {
    @Override
    public void onResume() {
        super.onResume();
        setupList(R.string.settings_entry_fonts);
        String current = BaseSettings.getInstance().currentFont();
        for (BaseTypeface.STYLE style : BaseTypeface.getAlls()) {
            addRow(R.string.settings_fonts_row, style.name().equals(current) ? getString(R.string.settings_fonts_current) : null, v -> {
                Intent intent = new Intent(this, SettingsFontsDetail.class);
                intent.putExtra("font", style.name());
                startActivity(intent);
            });
            TextView name = container.getChildAt(container.getChildCount() - 1).findViewById(R.id.tvName);
            name.setText(style.name().replace('_', ' '));
            name.setTypeface(style.getRegular());
        }
    }
}
