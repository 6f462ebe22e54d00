/*
 * Sets up the shared list screen and fills its RecyclerView with a PickerAdapter of kind 0, which
 * holds a reference back to this activity. The items and the checked state come from that adapter.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import unnamed.PickerAdapter;

/**
 * The transition of the desktop pages; the chosen one is checked.
 */
public class SettingsTransformer extends SettingsActivityBase {
    public PickerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_transformer, R.layout.activity_settings_app_list);
        adapter = new PickerAdapter((byte) 0);
        // The activity goes in through the adapter's public field before setAdapter, so it is
        // already set when the first rows bind.
        adapter.activity = this;
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
