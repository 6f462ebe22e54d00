/*
 * Checks under Robolectric that refreshing the pet, once Home has started, broadcasts an update
 * whose JSON data reports the resume state and lists the dock area first and an app icon area
 * last. The test loads apps through HomeTest, registers a bare package under the pet's package
 * name with the shadow package manager, starts Home, and then scans the application's recorded
 * broadcasts for the update action.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PetUpdater;

/** An installed desktop pet is told the state and the areas of Home's dock and icons (PetUpdater). */
@RunWith(RobolectricTestRunner.class)
public class PetUpdateTest {
    @Test
    public void anInstalledPetGetsTheDockAndIconAreas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new HomeTest().installAndLoadApps();
        PackageInfo pet = new PackageInfo();
        pet.packageName = "com.pet.mypet.chatpet.ai.desktop";
        pet.applicationInfo = new ApplicationInfo();
        pet.applicationInfo.packageName = pet.packageName;
        // The pet package is installed before startHome and refreshPet run, so it is already known
        // to the package manager when they look.
        shadowOf(app.getPackageManager()).installPackage(pet);
        HomeTest.startHome();

        PetUpdater.refreshPet();
        Intent update = null;
        // The last matching broadcast wins; if none was sent, update stays null and the next line
        // fails with a NullPointerException rather than an assertion message.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) if ("sas.action.pet.update".equals(sent.getAction())) update = sent;
        JSONObject data = new JSONObject(update.getStringExtra("data"));
        assertEquals("resume", data.getString("state"));
        JSONArray areas = data.getJSONArray("items");
        // The items array is ordered: index 0 must be the dock and the final entry must be an app
        // icon area.
        assertEquals("dock", areas.getJSONObject(0).getString("title"));
        assertEquals("app", areas.getJSONObject(areas.length() - 1).getString("title"));
    }
}
