/*
 * Sets up the app lock: a switch for the lock, a row to choose the code, and a searchable list of
 * every app with its lock flag from HomeDatabase. The switch can only turn on while a code is
 * stored. Otherwise it turns itself back off and starts the code chooser. settingPasscode
 * remembers that, so onResume can turn the lock on once the code exists. refreshList writes the
 * flags of every app back to the database.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.EditTextExt;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppLockItem;

import java.util.ArrayList;

import unnamed.AppLockItemDecoration;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.ConfigurableTextWatcher;
import unnamed.DialogBuilder;
import unnamed.HomeDatabase;
import unnamed.OwnerListener;
import unnamed.SearchBinding;
import unnamed.SimpleListAdapter;

/**
 * App lock: on or off, the kind of code (PIN or pattern) and the code itself, and the apps it
 * locks. Launching a locked app from Home then asks for the code (AppLockPassActivity).
 */
public class SettingsAppLock extends SettingsActivityBase {
    /**
     * filteredApps starts as a copy of allApps holding the same AppLockItem objects, so a flag
     * changed in the filtered view is also seen through allApps.
     */
    public final ArrayList<AppLockItem> allApps = new ArrayList<>();
    public final ArrayList<AppLockItem> filteredApps = new ArrayList<>();
    public SimpleListAdapter adapter;
    public AsyncTask filterTask;
    public SearchBinding searchBinding;
    public Switch lockSwitch;
    /** A code is being set from this screen; once it is, the lock comes on. */
    public boolean settingPasscode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_app_lock, R.layout.activity_settings_app_lock);
        // Lock mode -1 means off, and any other stored mode shows the switch as on.
        lockSwitch = addToggle(R.string.settings_app_lock_enable, AppSettings.get().getAppLockMode() != -1, (button, checked) -> {
            if (checked && !hasPasscode()) {
                // Setting the switch back to false calls this listener again with checked false,
                // which stores mode -1.
                button.setChecked(false);
                choosePasscode();
                return;
            }
            // Mode 0 when on and -1 when off, so turning the lock off and on again resets any
            // other stored mode to 0.
            AppSettings.get().putInt(R.string.pref_key__app_lock_mode, checked ? 0 : -1);
        });
        addRow(R.string.settings_app_lock_passcode, null, v -> choosePasscode());

        searchBinding = new SearchBinding((EditTextExt) findViewById(R.id.etSearch));
        searchBinding.root.addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 6));
        for (App app : AppManager.getInstance(this).getApps()) {
            // The lock flag is read per package and class name, so two activities of one package
            // are tracked separately.
            allApps.add(new AppLockItem(app, HomeDatabase.getInstance().isAppLocked(app.getPackageName(), app.getClassName())));
        }
        filteredApps.addAll(allApps);
        adapter = new SimpleListAdapter(this, filteredApps, new OwnerListener(this, (byte) 6), (byte) 6);
        RecyclerView list = findViewById(R.id.rcApps);
        list.setLayoutManager(new LinearLayoutManager(this));
        AppLockItemDecoration decoration = new AppLockItemDecoration();
        decoration.activity = this;
        list.addItemDecoration(decoration);
        list.setAdapter(adapter);
    }

    public final boolean hasPasscode() {
        // A code counts as set as soon as the stored string is non-empty, whether it is a PIN or a
        // pattern.
        return !TextUtils.isEmpty(AppSettings.get().getString(R.string.pref_key__pass_app_lock, ""));
    }

    /** PIN: typed twice on AppLockPassActivity; pattern: drawn on SettingsPatternActivity. */
    public final void choosePasscode() {
        // Set before the dialog opens and left set even if the dialog is dismissed; onResume
        // clears it once a code exists.
        settingPasscode = true;
        String[] types = getResources().getStringArray(R.array.settings_app_lock_types);
        new DialogBuilder(this).setTitle(R.string.settings_app_lock_passcode).setItems(types, (dialog, which) -> {
            Intent intent;
            // Item 0 of the types array opens the PIN screen through its static mode field, and
            // any other item opens the pattern screen with the extra mode 1.
            if (which == 0) {
                AppLockPassActivity.mode = 1;
                intent = new Intent(this, AppLockPassActivity.class);
            } else {
                intent = new Intent(this, SettingsPatternActivity.class);
                intent.putExtra("mode", 1);
            }
            startActivity(intent);
        }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking the switch runs its listener with a code now present, which stores mode 0 and
        // turns the lock on.
        if (settingPasscode && hasPasscode()) {
            settingPasscode = false;
            lockSwitch.setChecked(true);
        }
    }

    /** Stores the lock state of every app as the list shows it. */
    public final void refreshList() {
        // Writes every app in allApps, not only the filtered ones, as 1 for locked and 0 for
        // unlocked.
        for (AppLockItem item : allApps) {
            HomeDatabase.getInstance().setAppLock(item.isStatus() ? 1 : 0, item.getApp().getPackageName(), item.getApp().getClassName());
        }
    }
}
