/*
 * Builds a fixed list of default-app roles. For each role it reads the package stored under the
 * role's key, or else the built-in package from DefaultAppLists, and resolves it to an App through
 * AppManager. A separate chooser overlay, selectLayout with the rcChoice list backed by apps, sits
 * over the roles list. Back and a tap on the overlay close the chooser and reset selectedId before
 * the screen itself can be left.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppDefaultItem;
import com.ralrefen.openlauncher.service.OverlayService;

import java.util.ArrayList;

import unnamed.AppChoiceListener;
import unnamed.AppDefaultClickListener;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.BasicListAdapter;
import unnamed.DefaultAppLists;
import unnamed.SimpleListAdapter;

/**
 * Default apps: this launcher as the home app (the request OverlayService makes), and for each
 * role (phone, messages, browser ...) the app the dock and the icons use. A role opens the list of
 * apps able to fill it; the one picked is stored as pref_key__app_default_ + the role's id.
 */
public class SettingsAppDefault extends SettingsActivityBase {
    /**
     * ROLES and TITLES are parallel arrays of 11 entries: role ROLES[i] is shown with title
     * TITLES[i], so a new role needs its title at the same index or the loop goes out of bounds.
     */
    private static final int[] ROLES = {1, 2, 3, 5, 6, 7, 8, 9, 12, 14, 16};
    private static final int[] TITLES = {R.string.settings_app_default_phone, R.string.settings_app_default_sms,
            R.string.settings_app_default_browser, R.string.settings_app_default_contacts,
            R.string.settings_app_default_calendar, R.string.settings_app_default_camera,
            R.string.settings_app_default_clock, R.string.settings_app_default_maps,
            R.string.settings_app_default_gallery, R.string.settings_app_default_music,
            R.string.settings_app_default_email};

    public final ArrayList<AppDefaultItem> defaultItems = new ArrayList<>();
    public final ArrayList<App> apps = new ArrayList<>();
    /**
     * Reset to 0 whenever the chooser overlay is closed.
     */
    public int selectedId;
    public Binding binding;
    public SimpleListAdapter defaultAdapter;
    public BasicListAdapter appAdapter;

    /**
     * Holds the chooser overlay view, so back handling can test and change its visibility.
     */
    public static final class Binding {
        public final RelativeLayout selectLayout;

        public Binding(RelativeLayout selectLayout) {
            this.selectLayout = selectLayout;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_app_default, R.layout.activity_settings_app_default);
        binding = new Binding(findViewById(R.id.selectLayout));
        addRow(R.string.settings_app_default_launcher, null, v ->
                OverlayService.startServiceExt(this, OverlayService.ACION_REQUEST_DEFAULT_LAUNCHER));
        AppManager manager = AppManager.getInstance(this);
        for (int i = 0; i < ROLES.length; i++) {
            // The key is the pref_key__app_default_ string followed by the role id, so role 3
            // reads that prefix plus "3".
            String packageName = AppSettings.get().preferences.getString(
                    getString(R.string.pref_key__app_default_) + ROLES[i], null);
            // The built-in list is indexed by role id and used only when nothing is stored; a role
            // id at or past the list's size keeps a null package.
            if (packageName == null && ROLES[i] < DefaultAppLists.packages.size()) {
                packageName = (String) DefaultAppLists.packages.get(ROLES[i]);
            }
            // A null or empty package gives a role with no app, and findAppByPackage is not
            // called.
            App app = packageName == null || packageName.isEmpty() ? null : manager.findAppByPackage(packageName);
            defaultItems.add(new AppDefaultItem(ROLES[i], TITLES[i], app));
        }
        defaultAdapter = new SimpleListAdapter(this, defaultItems, new AppDefaultClickListener(this), (byte) 4);
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(defaultAdapter);
        // apps starts empty; this adapter only displays whatever the list holds.
        appAdapter = new BasicListAdapter(this, apps, new AppChoiceListener(this), (byte) 5);
        RecyclerView choices = findViewById(R.id.rcChoice);
        choices.setLayoutManager(new LinearLayoutManager(this));
        choices.setAdapter(appAdapter);
        // Tapping the overlay's background behaves like back, which closes the chooser.
        binding.selectLayout.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // When the chooser is open, back closes it and stays on this screen; only a second back
        // leaves.
        if (binding.selectLayout.getVisibility() == View.VISIBLE) {
            selectedId = 0;
            binding.selectLayout.setVisibility(View.GONE);
            // Alpha is reset as well, so the overlay starts from transparent the next time it is
            // shown.
            binding.selectLayout.setAlpha(0f);
            return;
        }
        super.onBackPressed();
    }
}
