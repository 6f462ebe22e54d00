/*
 * refresh rebuilds the screen: an enable row with a check box appended, a switch for expanded
 * messages, and three colour rows each showing a dot filled with the stored colour. The back
 * button and each row click go to a SettingsClickListener for this screen with its own kind: 0 for
 * back, 4 for enable, and 1 to 3 for the title, time and message colours. The check box writes its
 * own preference and redraws the center through OverlayService.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.OverlayService;

import unnamed.AppSettings;
import unnamed.SettingsClickListener;

/**
 * Notification Center: on or off, expanded messages, and the colours of its title, time and
 * message texts (picked in SettingsClickListener's dialogs).
 */
public class SettingsNotificationCenter extends SettingsActivityBase {
    public Binding binding;

    /**
     * Holds the enable check box; each refresh replaces it with a new instance.
     */
    public static final class Binding {
        public AppCompatCheckBox checkBox;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    /** Rebuilds the rows from the stored values. */
    public final void refresh() {
        setupList(R.string.settings_entry_notification_center);
        findViewById(R.id.ivBack).setOnClickListener(new SettingsClickListener(this, (byte) 0));
        binding = new Binding();
        // addRow returns the row view, cast to LinearLayout below so the check box can be appended
        // after the row's text; the cast relies on the row's root being a LinearLayout.
        View enable = addRow(R.string.settings_nc_enable, null, new SettingsClickListener(this, (byte) 4));
        binding.checkBox = new AppCompatCheckBox(this);
        binding.checkBox.setChecked(AppSettings.get().isNotificationCenterEnabled());
        // Set checked before the listener is attached, so the initial value neither writes the
        // preference nor starts the service.
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            AppSettings.get().putBoolean(R.string.pref_key__enable_notification_center, checked);
            OverlayService.startServiceExt(this, OverlayService.ACION_DRAW_CENTER);
        });
        ((LinearLayout) enable).addView(binding.checkBox);
        addSwitch(R.string.settings_nc_expand, R.string.pref_key__notification_expand_message, false, OverlayService.ACION_DRAW_CENTER);
        colorRow(R.string.settings_nc_title_color, AppSettings.get().notificationTitleColor(), 1);
        colorRow(R.string.settings_nc_time_color, AppSettings.get().notificationTimeColor(), 2);
        colorRow(R.string.settings_nc_msg_color, AppSettings.get().notificationMessageColor(), 3);
    }

    /**
     * Adds a row for one colour and appends a dot: an oval GradientDrawable filled with color and
     * stroked in a fixed grey, sized to genpx(this, 24) on both sides. kind becomes the listener's
     * byte tag, so it must fit in a byte; only 1 to 3 are passed here.
     */
    private void colorRow(int titleRes, int color, int kind) {
        View row = addRow(titleRes, null, new SettingsClickListener(this, (byte) kind));
        View dot = new View(this);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        circle.setStroke(BaseUtils.genpx(this, 1), 0xFF8E8E93);
        dot.setBackground(circle);
        int size = BaseUtils.genpx(this, 24);
        ((LinearLayout) row).addView(dot, new LinearLayout.LayoutParams(size, size));
    }
}
