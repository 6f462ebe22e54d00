package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** OverlayService's windows: started as Home starts it, it draws its overlays into the WindowManager. */
@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
    }

    private ServiceController<OverlayService> start(String action) {
        ServiceController<OverlayService> c = Robolectric.buildService(OverlayService.class,
                new Intent(app, OverlayService.class).setAction(action)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return c;
    }

    private List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
    }

    @Test
    public void resetDrawsOverlaysInForegroundAndStopRemovesThem() {
        ServiceController<OverlayService> c = start(OverlayService.ACTION_RESET);
        OverlayService s = c.get();
        assertNotNull(shadowOf(s).getLastForegroundNotification());
        assertTrue(windows().contains(s.homeBar));
        assertTrue(windows().contains(s.controlCenter));
        assertNotNull(s.touchButton);
        c.withIntent(new Intent(app, OverlayService.class).setAction(OverlayService.ACTION_STOP)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertFalse(windows().contains(s.homeBar));
    }

    @Test
    public void drawDialogAddsItsWindow() {
        ServiceController<OverlayService> c = start(OverlayService.ACTION_RESET);
        int before = windows().size();
        OverlayService.startServiceExt(app, OverlayService.ACION_DRAW_DIALOG, 2, new String[] {"title", "T"}, new String[] {"msg", "M"});
        Intent next = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.ACION_DRAW_DIALOG, next.getAction());
        c.withIntent(next).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before + 1, windows().size());
    }

    @Test
    public void screenOffShowsLockScreenAndUnlockRemovesIt() {
        com.ralrefen.openlauncher.Application.instance.initExt();
        unnamed.AppSettings.get().putBoolean(com.launcher.launcher2022.R.string.pref_key__enable_lock_screen, true);
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(s.lockScreen);
        assertTrue(windows().contains(s.lockScreen));
        s.unLockScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(windows().contains(s.lockScreen) && s.lockScreen.getVisibility() == View.VISIBLE);
    }

    @Test
    public void touchPanelEventOpensThePanelWindow() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        unnamed.EventBus.getDefault().post(new unnamed.ActionEvent("action_show_touch_panel"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(s.touchPanel);
        assertTrue(windows().contains(s.touchPanel));
    }

    @Test
    public void controlCentreWifiToggleOpensTheWifiPanel() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        s.controlCenter.binding.ivWifi.performClick();
        Intent started = null;
        // the toggle runs on the app's background executor: wait for it, bounded
        for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(android.provider.Settings.Panel.ACTION_WIFI, started.getAction());
    }
}
