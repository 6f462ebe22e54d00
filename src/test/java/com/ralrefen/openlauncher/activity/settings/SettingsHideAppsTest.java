/*
 * Hides and unhides one installed app through the selection screen and checks its effects. While
 * hidden, the app leaves AppManager's shown list and the home screen, and appears in the
 * hidden-apps screen; after unhiding, it comes back after a resume. toggleAndSave handles both
 * directions, since a second click on the same row reverses the first. HomeTest supplies the
 * installed test app and the icon lookup helpers.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.HomeTest;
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
    public void hideThenUnhideAnApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeTest.installAndLoadApps();
        AppManager manager = AppManager.getInstance(app);
        // The app list loads asynchronously, so the lookup is retried until the test package is
        // found.
        App notes = HomeTest.await(() -> manager.findAppByPackage(HomeTest.PKG));

        toggleAndSave(manager.getApps().indexOf(notes)); // not yet placed on the desktop: no row of its own
        assertEquals(2, HomeDatabase.getInstance().getItemStateByIntent(Item.toIntent(notes)));
        assertFalse(manager.getShowApps().contains(notes)); // the App Library's list
        ActivityController<Home> home = Robolectric.buildActivity(Home.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        // The calculator icon showing proves the home screen has loaded its apps, so the missing
        // icon on the next line means hidden rather than not yet loaded.
        assertNotNull(HomeTest.await(() -> HomeTest.icon(home.get(), home.get().getString(R.string.app_name_calculator))));
        assertEquals(null, HomeTest.icon(home.get(), HomeTest.PKG));
        SettingsHideApps hidden = Robolectric.buildActivity(SettingsHideApps.class).setup().get();
        // The hidden-apps screen lists exactly the one app hidden above.
        assertEquals(1, hidden.hiddenApps.size());

        toggleAndSave(manager.getApps().indexOf(notes));
        assertTrue(manager.getShowApps().contains(notes));
        // Pausing and resuming makes the home screen reload, bringing the unhidden icon back.
        home.pause().resume();
        assertNotNull(HomeTest.await(() -> HomeTest.icon(home.get(), HomeTest.PKG)));
    }

    private static void toggleAndSave(int position) {
        ActivityController<SettingsHideAppsSelect> c = Robolectric.buildActivity(SettingsHideAppsSelect.class).setup();
        SettingsHideAppsSelect select = c.get();
        RecyclerView list = select.findViewById(R.id.rcApps);
        // A zero measure spec is UNSPECIFIED. The tall layout makes the RecyclerView bind rows
        // down to `position`, so findViewHolderForAdapterPosition returns a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The save control is the container's last child.
        View save = select.container.getChildAt(select.container.getChildCount() - 1);
        save.performClick();
        long end = System.currentTimeMillis() + 5000; // HideAppsSaveTask runs on the Tasks executor
        while (!select.isFinishing() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.isFinishing());
    }
}
