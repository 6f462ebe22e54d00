/*
 * Shows the apps of the category whose id arrives in the "categoryId" extra, by filtering every
 * app from AppManager on its category id into category.apps, which the adapter displays. When an
 * activity started from here returns RESULT_OK, the list is reloaded and changed is set. On back,
 * changed sets the apps-changed flag in AppSettings once, however many edits were made.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import unnamed.ALChildListener;
import unnamed.AppCategory;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.SimpleListAdapter;

/**
 * The apps of one App Library category (extra "categoryId"): a row takes its app out of the
 * category; the last row adds apps (SettingsALChildSelect).
 */
public class SettingsALChild extends SettingsActivityBase {
    public int categoryId;
    public AppCategory category;
    public AppManager appManager;
    public SimpleListAdapter adapter;
    public boolean changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the id is 0, and only apps whose category id is 0 are listed.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        appManager = AppManager.getInstance(this);
        setupList(R.string.settings_entry_app_library, R.layout.activity_settings_app_list);
        // Set after setupList, so the category's name replaces the generic App Library title.
        String name = Application.instance.getDatabase().getCategoryName(categoryId);
        ((TextView) findViewById(R.id.tvTitle)).setText(name);
        category = new AppCategory(categoryId, name);
        // The adapter is bound to category.apps itself, which is why load refills that list
        // instead of creating a new one.
        adapter = new SimpleListAdapter(this, category.apps, new ALChildListener(this), (byte) 12);
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        load();
    }

    /**
     * Rebuilds the list from scratch each time, so an app moved to another category drops out on
     * the next load.
     */
    public final void load() {
        category.apps.clear();
        for (App app : appManager.getApps()) {
            if (app.getCategoryId() == categoryId) {
                category.apps.add(app);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SettingsALChildSelect returns RESULT_OK only when something moved, so a cancelled visit
        // leaves the list untouched.
        if (resultCode == RESULT_OK) {
            changed = true;
            load();
        }
    }

    @Override
    public void onBackPressed() {
        if (changed) {
            AppSettings.get().setAppsChanged(true);
        }
        super.onBackPressed();
    }
}
