/*
 * Shows the assistive-touch action names from the settings_touch_actions string array in a
 * vertical list backed by TouchSelectActionAdapter, which is given this activity. The gesture
 * index read at creation is kept in the public touchIndex field.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TouchSelectActionAdapter;

/**
 * The action for one assistive-touch gesture (extra "": 0 single tap, 1 double tap, 2 long
 * press). Picking one stores it and returns RESULT_OK.
 */
public class SettingsTouchSelectAction extends SettingsActivityBase {
    public int touchIndex;
    public TouchSelectActionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra's name is the empty string; if the extra is absent the index falls back to 0.
        touchIndex = getIntent().getIntExtra("", 0);
        setupList(R.string.settings_entry_touch, R.layout.activity_settings_app_list);
        // Arrays.asList gives a fixed-size view, so wrapping it in an ArrayList hands the adapter
        // a resizable list of its own.
        adapter = new TouchSelectActionAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.settings_touch_actions))));
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
