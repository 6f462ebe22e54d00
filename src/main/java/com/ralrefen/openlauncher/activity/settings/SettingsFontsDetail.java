/*
 * Previews the font named by the "font" extra in its regular, medium and bold faces, each as a
 * large sample text view added to the list, followed by an Apply row. apply stores the font's name
 * as the current one and calls BaseTypeface.reset. It then shows a dialog whose positive button is
 * handled by a FontApplyPrompt for this screen.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.widget.TextView;

import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;

import unnamed.DialogBuilder;
import unnamed.DialogClickHandler;
import unnamed.FontApplyPrompt;

/**
 * One font (extra "font", a BaseTypeface.STYLE name) in its regular, medium and bold faces.
 * Apply makes it the launcher's font; the launcher restarts with it.
 */
public class SettingsFontsDetail extends SettingsActivityBase {
    /**
     * Set once in onCreate from the extra and read again by apply.
     */
    public BaseTypeface.STYLE style;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // valueOf throws IllegalArgumentException if the extra names no STYLE constant, and
        // NullPointerException if it is missing, so callers must pass a style.name().
        style = BaseTypeface.STYLE.valueOf(getIntent().getStringExtra("font"));
        setupList(R.string.settings_entry_fonts);
        ((TextView) findViewById(R.id.tvTitle)).setText(style.name().replace('_', ' '));
        // The value genpx returns for 16 pads each sample on the left, top and right; bottom
        // padding is 0, so the three samples stack closely.
        int padding = BaseUtils.genpx(this, 16);
        for (android.graphics.Typeface face : new android.graphics.Typeface[]{style.getRegular(), style.getMedium(), style.getBold()}) {
            TextView sample = new TextView(this);
            sample.setPadding(padding, padding, padding, 0);
            sample.setTextSize(22);
            sample.setText(R.string.settings_fonts_sample);
            sample.setTypeface(face);
            container.addView(sample);
        }
        addRow(R.string.settings_fonts_apply, null, v -> apply());
    }

    public final void apply() {
        // Stores the same name form that onCreate reads back with valueOf, then calls
        // BaseTypeface.reset before the dialog appears.
        BaseSettings.getInstance().setCurrentFont(style.name());
        BaseTypeface.reset();
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setMessage(getString(R.string.settings_fonts_restart));
        dialog.setPositiveButton(R.string.settings_fonts_restart_ok, new DialogClickHandler(new FontApplyPrompt(this), (byte) 10));
        dialog.cancelable = false;
        dialog.show();
    }
}
