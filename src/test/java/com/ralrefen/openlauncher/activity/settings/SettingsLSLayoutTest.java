package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.launcher.launcher2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Preferences;

/** Job: SettingsLSLayout style 0 (lock-screen header) saves its colour and font to the prefs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLSLayoutTest {

    @Test
    public void headerStyleSavesPrefs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsLSLayout.class).putExtra("style", 0);
        SettingsLSLayout screen = Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get();
        screen.binding.tvDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(screen.headerColor.getCurrentColor(), Preferences.getInstance().getInt(R.string.pref_key__ls_custom_header_color, 12345));
        assertEquals(screen.headerTypefacePosition, Preferences.getInstance().getInt(R.string.pref_key__ls_custom_header_typeface, -7));
    }
}
