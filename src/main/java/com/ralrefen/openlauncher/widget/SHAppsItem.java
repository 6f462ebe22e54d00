/*
 * Builds its view tree in code: an AppItemViewTiny of the configured icon size above a single-line
 * white label, both kept in a Views holder. setApp passes the app to the icon and label and stores
 * it for the click handlers. Until setApp runs, a tap does nothing and a long press is not
 * consumed.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrefen.openlauncher.model.App;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

import unnamed.AppSettings;
import unnamed.ItemMenu;
import unnamed.ItemMenuListener;
import unnamed.LauncherUtils;

/**
 * One app of the home search results: its icon and label; a tap starts the app, a long press
 * opens its menu.
 */
public class SHAppsItem extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    public final Views binding;
    public App app;

    public SHAppsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        AppItemViewTiny icon = new AppItemViewTiny(context, null);
        // Read once when the item is built, so a later icon-size change affects only items created
        // afterwards.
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
        setOnLongClickListener(this);
    }

    /**
     * Through AppItemViewTiny.setApp, the icon view also takes the app as its tag and its label as
     * the content description.
     */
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

    /** A long press opens the app's menu (share, app info, add to home, hide). */
    @Override
    public boolean onLongClick(View view) {
        // Without an app or a live Home instance there is no menu host, and returning false leaves
        // the long press unconsumed.
        if (app == null || Home.instance == null) {
            return false;
        }
        // The app is wrapped in a new app Item for the menu, and this view is passed to the
        // listener along with it.
        ItemMenu.show(new ItemMenuListener(Home.instance, Item.newAppItem(app), this, false, Home.instance));
        return true;
    }

    /**
     * Both fields are typed as View, so code that needs the concrete types casts them, as setApp
     * does.
     */
    public static final class Views {
        public final View icon;
        public final View label;

        public Views(View icon, View label) {
            this.icon = icon;
            this.label = label;
        }
    }
}
