/*
 * Builds one HideAppItem per app from AppManager, each carrying the app's state from HomeDatabase.
 * These are shown through a HideAppSearchAdapter in a vertical list, with a Save row handled by a
 * CircleColorClickListener for this screen. The items are built only in onCreate and are not
 * reloaded on resume.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.HideAppItem;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import unnamed.AppManager;
import unnamed.CircleColorClickListener;
import unnamed.HideAppSearchAdapter;
import unnamed.HomeDatabase;

/**
 * Every app with a check box: checked ones are hidden. Save stores the states (HideAppsSaveTask)
 * and closes.
 */
public class SettingsHideAppsSelect extends SettingsActivityBase {
    public final ArrayList<HideAppItem> hideAppItems = new ArrayList<>();
    public HideAppSearchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_hide_apps_add, R.layout.activity_settings_app_list);
        // One database lookup per app, keyed by the intent built for the app, the same key
        // SettingsHideApps uses to find hidden ones.
        for (App app : AppManager.getInstance(this).getApps()) {
            hideAppItems.add(new HideAppItem(Item.newAppItem(app), HomeDatabase.getInstance().getItemStateByIntent(Item.toIntent(app))));
        }
        adapter = new HideAppSearchAdapter(this, hideAppItems);
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        addRow(R.string.save, null, new CircleColorClickListener(this, (byte) 0));
    }
}
