package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: app lock; a new PIN typed twice is stored, a wrong code is refused, the right one starts the app. */
@RunWith(RobolectricTestRunner.class)
public class AppLockPassTest {

    @Test
    public void pinSetThenWrongRefusedRightStartsApp() {
        AppLockPassActivity.mode = 1;
        AppLockPassActivity setup = Robolectric.buildActivity(AppLockPassActivity.class).setup().get();
        setup.onNewPin("1234");
        setup.onNewPin("1234");
        assertTrue(setup.isFinishing());

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AppLockPassActivity.class)
                .putExtra("packageName", "com.example.locked").putExtra("className", "com.example.locked.Main");
        AppLockPassActivity lock = Robolectric.buildActivity(AppLockPassActivity.class, launch).setup().get();
        lock.check("9999");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lock.getString(R.string.security_pin_wrong), lock.messageView.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        lock.check("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.locked.Main", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
