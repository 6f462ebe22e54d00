package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alnolor.base.BaseAdsActivity;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.OverlayService;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionEvent;
import unnamed.AppSettings;
import unnamed.EventBus;
import unnamed.Subscribe;

/**
 * Base of the settings screens: they follow the dark-mode switch (recreated when it changes), and
 * the list screens build their rows here: a switch bound to a boolean setting, or a row that
 * opens something.
 */
public class SettingsActivityBase extends BaseAdsActivity {
    public LinearLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (AppSettings.getInstance().isDarkMode()) {
            setTheme(R.style.SettingsThemeDark);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        if ("action_change_darkmode".equals(event.action)) {
            recreate();
        }
    }

    /** Shows the list layout with this title; rows are added to container. */
    public final void setupList(int titleRes) {
        setupList(titleRes, R.layout.activity_settings_list);
    }

    /** The same with a layout of its own, which has ivBack, tvTitle and llContent too. */
    public final void setupList(int titleRes, int layoutRes) {
        setContentView(layoutRes);
        ((TextView) findViewById(R.id.tvTitle)).setText(titleRes);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        container = findViewById(R.id.llContent);
    }

    /** A row with a title and a value text (may be null); the click listener opens or picks. */
    public final View addRow(int titleRes, CharSequence value, View.OnClickListener listener) {
        View row = LayoutInflater.from(this).inflate(R.layout.activity_settings_item, container, false);
        ((TextView) row.findViewById(R.id.tvName)).setText(titleRes);
        TextView tvValue = row.findViewById(R.id.tvValue);
        tvValue.setText(value);
        tvValue.setVisibility(value == null ? View.GONE : View.VISIBLE);
        row.findViewById(R.id.swItem).setVisibility(View.GONE);
        row.setOnClickListener(listener);
        container.addView(row);
        return row;
    }

    /**
     * A switch showing a boolean setting; toggling stores it and, when overlayAction is given,
     * tells OverlayService to redraw that part.
     */
    public final Switch addSwitch(int titleRes, int keyRes, boolean def, String overlayAction) {
        return addToggle(titleRes, AppSettings.getInstance().getBoolean(keyRes, def), (button, checked) -> {
            AppSettings.getInstance().putBoolean(keyRes, checked);
            if (overlayAction != null) {
                OverlayService.startServiceExt(this, overlayAction);
            }
        });
    }

    /** A switch row in this state, handled by the listener. */
    public final Switch addToggle(int titleRes, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        View row = LayoutInflater.from(this).inflate(R.layout.activity_settings_item, container, false);
        ((TextView) row.findViewById(R.id.tvName)).setText(titleRes);
        row.findViewById(R.id.tvValue).setVisibility(View.GONE);
        Switch sw = row.findViewById(R.id.swItem);
        sw.setChecked(checked);
        sw.setSaveFromParentEnabled(false); // the rows share the id swItem: a recreate would give each the last one's state
        sw.setOnCheckedChangeListener(listener);
        row.setOnClickListener(v -> sw.toggle());
        container.addView(row);
        return sw;
    }
}
