/*
 * Copies the app list from AppManager into allApps and shows filteredApps, which starts with the
 * same apps, through an inline adapter. The search field's ConfigurableTextWatcher (kind 9) holds
 * this activity. The adapter reads only filteredApps, so anything that changes that list must then
 * notify the adapter. Choosing an app stores it for the slot, posts action_resume_touch_panel on
 * the EventBus and finishes.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.EditTextExt;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.ConfigurableTextWatcher;
import unnamed.EventBus;
import unnamed.SearchBinding;
import unnamed.SettingsRowHolder;

/**
 * Picks the app for a slot of the assistive-touch panel (extra "position"); it is stored as
 * "package-class" and the panel redraws its icons.
 */
public class TouchChooseAppActivity extends SettingsActivityBase {
    /**
     * The full app list, read once in onCreate.
     */
    public final ArrayList<App> allApps = new ArrayList<>();
    /**
     * The list the adapter is backed by: getItemCount and binding both read it, so it should
     * change only on the UI thread and be followed by a notify.
     */
    public final ArrayList<App> filteredApps = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public AsyncTask filterTask;
    public SearchBinding searchBinding;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slot index; 0 when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        setupList(R.string.settings_touch_choose_app, R.layout.activity_settings_app_lock);
        searchBinding = new SearchBinding((EditTextExt) findViewById(R.id.etSearch));
        searchBinding.root.addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 9));
        allApps.addAll(AppManager.getInstance(this).getApps());
        filteredApps.addAll(allApps);
        adapter = new RecyclerView.Adapter<SettingsRowHolder>() {
            @Override
            public SettingsRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Row holder of kind 2 over the shared app-item layout.
                return new SettingsRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_settings_app_item, parent, false), (byte) 2);
            }

            @Override
            public void onBindViewHolder(SettingsRowHolder holder, int index) {
                App app = filteredApps.get(index);
                holder.icon.setImageDrawable(app.getIconApp());
                holder.name.setText(app.getLabel());
                // This screen picks a single app rather than toggling apps, so the row's check
                // mark is hidden.
                holder.check.setVisibility(android.view.View.GONE);
                // The app is captured at bind time, so a tap picks the app shown in that row.
                holder.itemView.setOnClickListener(v -> choose(app));
            }

            @Override
            public int getItemCount() {
                return filteredApps.size();
            }
        };
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    public final void choose(App app) {
        // Stored as the package and class names joined by "-"; for example, package a.b with class
        // a.b.Main gives "a.b-a.b.Main".
        AppSettings.get().setTouchApp(position, app.getPackageName() + "-" + app.getClassName());
        // Posted before finish so listeners redraw the panel with the new app.
        EventBus.getDefault().post(new ActionEvent("action_resume_touch_panel"));
        finish();
    }
}
