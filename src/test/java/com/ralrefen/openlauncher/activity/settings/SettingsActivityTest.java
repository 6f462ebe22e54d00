/*
 * Opens the settings hub and checks that each SettingsEntry has a row at the index of its ordinal.
 * Clicking each row must start an activity in the program's activity package, and that activity
 * must build through setup() without throwing. Failures are collected across all entries and
 * reported together at the end.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.alnolor.base.utils.BaseSettings;

import unnamed.SettingsEntry;

/** Job: the settings hub lists the screens and each row opens its screen, which starts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        SettingsActivity hub = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // One row per enum value, in declaration order, so entry.ordinal() is that entry's row
        // index below.
        assertEquals(SettingsEntry.values().length, hub.container.getChildCount());
        List<String> failed = new ArrayList<>();
        for (SettingsEntry entry : SettingsEntry.values()) {
            BaseSettings.getInstance().adsTimeLastShow(); // an interstitial was just shown: none now
            hub.container.getChildAt(entry.ordinal()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent screen = null;
            // Drains every started intent and keeps the last one aimed at the program's activity
            // package. Other started intents are skipped.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.ralrefen.openlauncher.activity")) screen = i;
            }
            assertNotNull(entry.name(), screen);
            try {
                // Any throwable during setup is recorded rather than rethrown, so one broken
                // screen does not hide the others.
                Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
            } catch (Throwable t) {
                failed.add(entry + ": " + t);
            }
        }
        // Comparing against an empty list puts every recorded failure in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
