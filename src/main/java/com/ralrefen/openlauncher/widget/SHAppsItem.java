package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.model.App;

import unnamed.AppSettings;
import unnamed.LauncherUtils;

/**
 * One app of the home search results: its icon and label; a tap starts the app.
 */
public class SHAppsItem extends LinearLayout implements View.OnClickListener {
    public final Views binding;
    public App app;

    public SHAppsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        AppItemViewTiny icon = new AppItemViewTiny(context, null);
        int size = AppSettings.get().getIconSize();
        addView(icon, new LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setSingleLine(true);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(0xFFFFFFFF);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = new Views(icon, label);
        setOnClickListener(this);
    }

    public void setApp(App app) {
        this.app = app;
        ((AppItemViewTiny) binding.icon).setApp(app);
        ((TextView) binding.label).setText(app.getLabel());
    }

    @Override
    public void onClick(View view) {
        if (app != null) {
            LauncherUtils.launchApp(getContext(), app, binding.icon);
        }
    }

    public static final class Views {
        public final View icon;
        public final View label;

        public Views(View icon, View label) {
            this.icon = icon;
            this.label = label;
        }
    }
}
