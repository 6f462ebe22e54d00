/*
 * Lists every app from AppManager, each wrapped with the category id it had when the screen
 * opened. The adapter also gets the target category id from the extra, so it can show which apps
 * belong to that category. Back returns RESULT_OK if changed is set and RESULT_CANCELED otherwise.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.AlSelectItem;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

import unnamed.AppManager;
import unnamed.AppSelectAdapter;
import unnamed.AppSelectListener;

/**
 * Every app, checked when it is in the category (extra "categoryId"); a tap moves it in or back
 * out. Returns RESULT_OK when something moved.
 */
public class SettingsALChildSelect extends SettingsActivityBase {
    public int categoryId;
    public final ArrayList<AlSelectItem> items = new ArrayList<>();
    public AppManager appManager;
    public AppSelectAdapter adapter;
    public boolean changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the target category is 0.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        appManager = AppManager.getInstance(this);
        setupList(R.string.settings_al_add_apps, R.layout.activity_settings_app_list);
        for (App app : appManager.getApps()) {
            // Stores each app's category at open time alongside the app.
            items.add(new AlSelectItem(app, app.getCategoryId()));
        }
        adapter = new AppSelectAdapter(this, items, new AppSelectListener(this));
        adapter.categoryId = categoryId;
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // SettingsALChild reloads its list only on RESULT_OK, so changed decides whether that
        // screen refreshes.
        setResult(changed ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }
}
