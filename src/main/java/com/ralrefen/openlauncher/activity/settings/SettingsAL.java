/*
 * Lists the App Library categories from the category table in stored position order, one row each,
 * through a SimpleListAdapter. Each row also gets an "Apps" label. Clicking it shows the
 * "inter_settings" interstitial through AdsInter, with an AdCompleteAction of kind 9 built from
 * that row's category. The adapter holds the same categories list, so refresh clears and refills
 * it in place and then notifies the adapter.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.ads.AdsInter;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;

import java.util.ArrayList;

import unnamed.AdCompleteAction;
import unnamed.AppCategory;
import unnamed.CategoryClickListener;
import unnamed.SimpleListAdapter;

/**
 * App Library: its categories. A row renames its category; its "Apps" link opens the category's
 * apps (SettingsALChild) after the settings ad.
 */
public class SettingsAL extends SettingsActivityBase {
    /**
     * The adapter keeps a reference to this list object, so it must be refilled in place and never
     * replaced.
     */
    public final ArrayList<AppCategory> categories = new ArrayList<>();
    public SimpleListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_app_library, R.layout.activity_settings_app_list);
        // The anonymous subclass lets the base adapter bind the row first, then adds the Apps link
        // on top of it.
        adapter = new SimpleListAdapter(this, categories, new CategoryClickListener(this), (byte) 0) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                View apps = holder.itemView.findViewById(R.id.tvValue);
                ((android.widget.TextView) apps).setText(R.string.settings_al_apps);
                apps.setVisibility(View.VISIBLE);
                // Looked up at bind time, so a recycled row's click always acts on the category
                // now bound at this position.
                AppCategory category = categories.get(position);
                apps.setOnClickListener(v -> AdsInter.get().show(SettingsAL.this,
                        new AdCompleteAction(SettingsAL.this, category, (byte) 9), true, false, "inter_settings", true));
            }
        };
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // refresh calls adapter.notifyDataSetChanged, so it must run after the adapter is
        // assigned; calling it earlier would throw a NullPointerException.
        refresh();
    }

    /** Reads the categories in their order. */
    public final void refresh() {
        categories.clear();
        // Columns are looked up by name, so their order in the table does not matter here.
        Cursor cursor = Application.instance.getDatabase().database.rawQuery("SELECT * FROM category ORDER BY position ASC", null);
        while (cursor.moveToNext()) {
            categories.add(new AppCategory(cursor.getInt(cursor.getColumnIndex("categoryId")), cursor.getString(cursor.getColumnIndex("name"))));
        }
        cursor.close();
        adapter.notifyDataSetChanged();
    }
}
