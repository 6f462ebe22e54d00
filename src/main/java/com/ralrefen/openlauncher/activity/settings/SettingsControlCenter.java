/*
 * Loads the control_center rows in position order and splits them into a selected list (status 1)
 * and an available list (any other status). Each list is shown by its own ControlCenterAdapter.
 * Removing a control moves it to the available list and renumbers the positions of the rest, in
 * memory only. Back with pending changes asks whether to save or discard, and both choices end the
 * screen.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.service.OverlayService;

import java.util.ArrayList;

import unnamed.ControlCenterAdapter;
import unnamed.ControlCenterClickListener;
import unnamed.ControlCenterSettingsBinding;
import unnamed.DialogBuilder;
import unnamed.DispatchAdapter;

/**
 * Control Center: on or off, and its controls: the selected ones (at most 8, tap to remove) and
 * the available ones (tap to add). Leaving with changes asks whether to save them.
 */
public class SettingsControlCenter extends SettingsActivityBase {
    public final ArrayList<ControlCenterItem> selectedItems = new ArrayList<>();
    public final ArrayList<ControlCenterItem> availableItems = new ArrayList<>();
    public ControlCenterAdapter selectedAdapter, availableAdapter;
    public ControlCenterSettingsBinding binding;
    public boolean changed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_control_center, R.layout.activity_settings_control_center);
        binding = new ControlCenterSettingsBinding(findViewById(R.id.llRoot));
        // Enabled by default; toggling stores the flag and asks OverlayService to redraw the
        // control center.
        addSwitch(R.string.settings_cc_enable, R.string.pref_key__enable_control_center, true, OverlayService.ACION_DRAW_CENTER);
        // Runs before the adapters exist, which is why load fills the lists without notifying
        // anything.
        load();
        selectedAdapter = new ControlCenterAdapter(selectedItems, this::removeControlCenterItem);
        // A tap on an available control is handed to DispatchAdapter rather than handled in this
        // class.
        availableAdapter = new ControlCenterAdapter(availableItems, new DispatchAdapter(this, (byte) 0));
        RecyclerView selected = findViewById(R.id.rcSelected);
        selected.setLayoutManager(new LinearLayoutManager(this));
        selected.setAdapter(selectedAdapter);
        RecyclerView available = findViewById(R.id.rcAvailable);
        available.setLayoutManager(new LinearLayoutManager(this));
        available.setAdapter(availableAdapter);
        // The available heading is hidden while nothing is available to add.
        binding.availableTitle.setVisibility(availableItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The stored controls: status 1 are in the Control Center (by position), 0 are not. */
    public final void load() {
        selectedItems.clear();
        availableItems.clear();
        Cursor cursor = Application.instance.getDatabase().database.rawQuery(
                "SELECT * FROM control_center ORDER BY position ASC", null);
        while (cursor.moveToNext()) {
            // Columns are read by index from SELECT *, so this depends on the table's column
            // order.
            ControlCenterItem item = new ControlCenterItem(cursor.getInt(0), cursor.getInt(2), cursor.getInt(3), cursor.getString(1));
            (item.getStatus() == 1 ? selectedItems : availableItems).add(item);
        }
        cursor.close();
    }

    /** A selected control goes back to the available ones. */
    public final void removeControlCenterItem(ControlCenterItem item) {
        changed = true;
        selectedItems.remove(item);
        item.setStatus(0);
        availableItems.add(item);
        // Renumbers the remaining controls 0 to n-1. For example, removing b from a, b, c leaves a
        // at 0 and c at 1.
        for (ControlCenterItem selected : selectedItems) {
            selected.setPosition(selectedItems.indexOf(selected));
        }
        selectedAdapter.notifyDataSetChanged();
        availableAdapter.notifyDataSetChanged();
        // Always shown here, since the removed control has just been added to the available list.
        binding.availableTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Removals live only in memory until saved, so with changes pending, back asks first
        // instead of leaving.
        if (!changed) {
            super.onBackPressed();
            return;
        }
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setMessage(getString(R.string.settings_cc_save_msg));
        dialog.setPositiveButton(getString(R.string.save), new ControlCenterClickListener(this, (byte) 1));
        dialog.setNegativeButton(getString(R.string.settings_cc_discard), new ControlCenterClickListener(this, (byte) 0));
        dialog.show();
    }

    /**
     * Clears the flag and finishes; nothing is written to the database here.
     */
    public static void discardChanges(SettingsControlCenter settings) {
        settings.changed = false;
        settings.finish();
    }

    /**
     * Also clears the flag and finishes; the saving itself is not done in this method.
     */
    public static void onChangesSaved(SettingsControlCenter settings) {
        settings.changed = false;
        settings.finish();
    }
}
