/*
 * Lists the apps whose stored item state is Gone, in a vertical RecyclerView backed by hiddenApps.
 * onCreate builds the adapter once over that list. onResume empties the list and refills it from
 * AppManager's apps and HomeDatabase, so changes made on SettingsHideAppsSelect appear on return.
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
import unnamed.HideAppsListener;
import unnamed.HomeDatabase;
import unnamed.ItemState;
import unnamed.SimpleListAdapter;

/**
 * The hidden apps; the row after them opens SettingsHideAppsSelect to hide or show apps.
 */
public class SettingsHideApps extends SettingsActivityBase {
    /**
     * Shared with the adapter by reference; being final, it is only cleared and refilled in place,
     * so the adapter always sees the current contents.
     */
    public final ArrayList<HideAppItem> hiddenApps = new ArrayList<>();
    public SimpleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_hide_apps, R.layout.activity_settings_app_list);
        adapter = new SimpleListAdapter(this, hiddenApps, new HideAppsListener(this), (byte) 8);
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so repeated resumes don't pile up duplicate rows.
        hiddenApps.clear();
        for (App app : AppManager.getInstance(this).getApps()) {
            int state = HomeDatabase.getInstance().getItemStateByIntent(Item.toIntent(app));
            // The database returns an int that is matched against Gone's ordinal; an app with any
            // other state is left out.
            if (state == ItemState.Gone.ordinal()) {
                hiddenApps.add(new HideAppItem(Item.newAppItem(app), state));
            }
        }
        // The whole list may have changed, so a full notify is used.
        adapter.notifyDataSetChanged();
    }
}
