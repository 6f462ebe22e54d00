/*
 * Clicking the default-launcher row must start OverlayService with the request action, and running
 * that start must leave the overlay manager holding the request view.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralrefen.openlauncher.service.OverlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OverlayManager;

/** Job: the default-launcher row asks OverlayService, which shows the default-launcher request. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppDefaultTest {

    @Test
    public void defaultLauncherRowShowsTheRequest() {
        SettingsAppDefault screen = Robolectric.buildActivity(SettingsAppDefault.class).setup().get();
        screen.container.getChildAt(0).performClick();
        // The row starts a service rather than an activity, so the intent is read from the
        // started-services queue.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The constant's name is spelled ACION_ in the service and is used as it stands.
        assertEquals(OverlayService.ACION_REQUEST_DEFAULT_LAUNCHER, request.getAction());
        OverlayService service = Robolectric.buildService(OverlayService.class, request).create().get();
        // onStartCommand is invoked directly with the captured intent, and the looper is idled so
        // any view work it posts runs before the check.
        service.onStartCommand(request, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(OverlayManager.getInstance(service).defaultLauncherView);
    }
}
