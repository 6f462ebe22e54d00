package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppManager;
import unnamed.HomeDatabase;

/** Job: hidden apps leave the app lists and come back when unhidden (SettingsHideAppsSelect, Save). */
@RunWith(RobolectricTestRunner.class)
public class SettingsHideAppsTest {

    @Test
    public void hideThenUnhideAnApp() {
        HomeDatabase.instance = null;
        AppManager.instance = null;
        AppManager manager = AppManager.getInstance(RuntimeEnvironment.getApplication());
        App desk = new App("Desk", "com.example.desk", "com.example.desk.Main");
        manager.apps.add(desk);
        HomeDatabase.getInstance().saveItem(Item.newAppItem(desk)); // its desktop row, as Home stores it
        toggleAndSave();
        assertEquals(2, HomeDatabase.getInstance().getItemStateByIntent(Item.toIntent(desk)));
        assertFalse(manager.getShowApps().contains(desk));
        SettingsHideApps hidden = Robolectric.buildActivity(SettingsHideApps.class).setup().get();
        assertEquals(1, hidden.hiddenApps.size());

        toggleAndSave();
        assertTrue(manager.getShowApps().contains(desk));
    }

    private static void toggleAndSave() {
        ActivityController<SettingsHideAppsSelect> c = Robolectric.buildActivity(SettingsHideAppsSelect.class).setup();
        SettingsHideAppsSelect select = c.get();
        RecyclerView list = select.findViewById(R.id.rcApps);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View save = select.container.getChildAt(select.container.getChildCount() - 1);
        save.performClick();
        long end = System.currentTimeMillis() + 5000; // HideAppsSaveTask runs on the Tasks executor
        while (!select.isFinishing() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.isFinishing());
    }
}
