/*
 * Starts OverlayService with Robolectric, as an intent with an action would, and checks what it
 * adds to the WindowManager: the home bar, the control centre, the touch button and its panel,
 * dialogs, the notch view and the lock screen shown on screen off. The start helper always idles
 * the main looper for 3 s after the command, so that delayed window setup has run. windows() reads
 * the views that the WindowManager shadow holds. The tests drive these views with clicks and
 * synthetic MotionEvents. They read the outcome from AppSettings, system settings, started intents
 * or the accessibility shadow. PIN and pattern unlock go through lockedWith, which writes the
 * security settings before the service starts.
 */
package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;

import com.andrognito.patternlockview.PatternLockView;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsActivityBase;
import com.ralrefen.openlauncher.activity.settings.SettingsHomeBar;
import com.ralrefen.openlauncher.activity.settings.SettingsTouch;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;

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
import java.util.Arrays;
import java.util.List;

import unnamed.AppSettings;

/** OverlayService's windows: started as Home starts it, it draws its overlays into the WindowManager. */
@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {
    /**
     * The test's Application, fetched again before each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every test starts the service with overlay permission granted.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Builds the service with an intent carrying the action, then runs onCreate and one
     * onStartCommand with start id 1. It idles so that delayed window setup has run, and returns
     * the controller so that later commands reach the same instance.
     */
    private ServiceController<OverlayService> start(String action) {
        ServiceController<OverlayService> c = Robolectric.buildService(OverlayService.class,
                new Intent(app, OverlayService.class).setAction(action)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return c;
    }

    /**
     * The views the WindowManager shadow currently holds; a removed window drops out of this list.
     */
    private List<View> windows() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
    }

    @Test
    public void resetDrawsOverlaysInForegroundAndStopRemovesThem() {
        ServiceController<OverlayService> c = start(OverlayService.ACTION_RESET);
        OverlayService s = c.get();
        // Being in the foreground means a notification was given to startForeground.
        assertNotNull(shadowOf(s).getLastForegroundNotification());
        assertTrue(windows().contains(s.homeBar));
        assertTrue(windows().contains(s.controlCenter));
        assertNotNull(s.touchButton);
        // Settings -> Assistive Touch and -> Home bar show them on; one tap turns each off
        for (Class<? extends SettingsActivityBase> screen : Arrays.asList(SettingsTouch.class, SettingsHomeBar.class)) {
            // The first row of each settings screen is the on/off switch for its overlay; setup()
            // brings the activity to resume so the rows exist.
            View row = Robolectric.buildActivity(screen).setup().get().container.getChildAt(0);
            assertTrue(((Switch) row.findViewById(R.id.swItem)).isChecked());
            // A click on the row, not on the switch itself, has to flip the stored setting.
            row.performClick();
        }
        // Both keys are read with default true, so the assertion passes only when each one is
        // stored as false.
        assertFalse(AppSettings.get().getBoolean(R.string.pref_key__enable_ass_touch, true) || AppSettings.get().getBoolean(R.string.pref_key__enable_home_bar, true));
        // A second command with start id 2 reaches the same service, this time with ACTION_STOP.
        c.withIntent(new Intent(app, OverlayService.class).setAction(OverlayService.ACTION_STOP)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(s).isStoppedBySelf());
        // Stopping removes the home bar window from the WindowManager.
        assertFalse(windows().contains(s.homeBar));
    }

    @Test
    public void drawDialogAddsItsWindow() {
        ServiceController<OverlayService> c = start(OverlayService.ACTION_RESET);
        // The window count after the reset, so the dialog shows up as exactly one more window.
        int before = windows().size();
        // startServiceExt only sends an intent. The shadow records it as the next started service
        // instead of running it, so the test hands it to the controller itself.
        OverlayService.startServiceExt(app, OverlayService.ACION_DRAW_DIALOG, 2, new String[] {"title", "T"}, new String[] {"msg", "M"});
        Intent next = shadowOf(app).getNextStartedService();
        assertEquals(OverlayService.ACION_DRAW_DIALOG, next.getAction());
        c.withIntent(next).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The dialog's window is present after the command and 1 s of idling.
        assertEquals(before + 1, windows().size());
    }

    @Test
    public void screenOffShowsLockScreenAndUnlockRemovesIt() {
        // initExt runs before the lock-screen flag is written, the same order that lockedWith
        // keeps.
        com.ralrefen.openlauncher.Application.instance.initExt();
        unnamed.AppSettings.get().putBoolean(com.launcher.launcher2022.R.string.pref_key__enable_lock_screen, true);
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        // The service draws the lock screen in answer to screen off, once the looper runs.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(s.lockScreen);
        assertTrue(windows().contains(s.lockScreen));
        s.unLockScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After unLockScreen the lock screen may be removed or only hidden; the assertion accepts
        // either outcome.
        assertFalse(windows().contains(s.lockScreen) && s.lockScreen.getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingHomeHidesTheNotificationCentre() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        // onStop is called directly, as when Home stops.
        s.onStop();
        idle(1);
        assertEquals(View.GONE, s.notificationCenter.getVisibility());
    }

    /** Held camera icon: with long touch off only the hint shows; with it on the camera opens. */
    @Test
    public void heldCameraIconOpensTheCameraOnlyWithLongTouchOn() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        View camera = s.notificationCenter.views.cameraIcon;
        // With long touch off, a touch down alone should only show the hint toast.
        AppSettings.get().putBoolean(R.string.pref_key__lock_screen_camera_long_touch, false);
        // Action 0 is ACTION_DOWN and no ACTION_UP follows, so this is a held touch.
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(1);
        assertEquals(app.getString(R.string.lock_screen_long_touch_enable_camera), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The scale stays at 1, so with the setting off the icon is not scaled.
        assertEquals(1f, camera.getScaleX(), 0f);
        assertNull(shadowOf(app).getNextStartedActivity());
        AppSettings.get().putBoolean(R.string.pref_key__lock_screen_camera_long_touch, true);
        // CAMERA is granted before the second touch so that the camera intent can be started.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(1);
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void touchPanelEventOpensThePanelWindow() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        // The named ActionEvent is posted on the default EventBus, and the running service answers
        // it by adding the touch panel window.
        unnamed.EventBus.getDefault().post(new unnamed.ActionEvent("action_show_touch_panel"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(s.touchPanel);
        assertTrue(windows().contains(s.touchPanel));
    }

    @Test
    public void controlCentreWifiToggleOpensTheWifiPanel() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        // The wifi tile's intent is started only after background work, hence the loop below.
        s.controlCenter.binding.ivWifi.performClick();
        Intent started = null;
        // the toggle runs on the app's background executor: wait for it, bounded
        for (long end = System.currentTimeMillis() + 10000; started == null && System.currentTimeMillis() < end; ) {
            // Each round advances 100 ms of virtual time and checks again; real time bounds the
            // loop to 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(android.provider.Settings.Panel.ACTION_WIFI, started.getAction());
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Enables the lock screen with security on and stores the style, the code and the PIN length.
     * It then starts the service and turns the screen off. dismissLockScreen has to bring up the
     * code layout. In the tests below, style 0 goes with the PIN keyboard and style 1 with the
     * pattern view.
     */
    private OverlayService lockedWith(int style, String code, boolean fourDigit) {
        com.ralrefen.openlauncher.Application.instance.initExt();
        AppSettings a = AppSettings.get();
        a.putBoolean(R.string.pref_key__enable_lock_screen, true);
        a.putBoolean(R.string.pref_key__lock_screen_security_enable, true);
        a.putInt(R.string.pref_key__lock_screen_security_style, style);
        a.putString(R.string.pref_key__content_passcode, code);
        a.putBoolean(R.string.pref_key__lc_pin_4digit, fourDigit);
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(1);
        // With security on, dismissing does not unlock; it shows the code layout checked next.
        s.lockScreen.dismissLockScreen();
        idle(1);
        assertEquals(View.VISIBLE, s.lockScreen.binding.codeLayout.getVisibility());
        return s;
    }

    private void type(KeyBoardPIN kb, String digits) {
        // Maps digit characters to key ids: c - '0' indexes this array, so '7' clicks R.id.ll7.
        int[] ids = {R.id.ll0, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7, R.id.ll8, R.id.ll9};
        for (char c : digits.toCharArray()) {
            kb.findViewById(ids[c - '0']).performClick();
        }
        // One idle after all the digits lets the check on a full entry run.
        idle(1);
    }

    @Test
    public void lockScreenPinMustMatchBeforeUnlock() {
        OverlayService s = lockedWith(0, "1234", true);
        KeyBoardPIN kb = s.lockScreen.binding.keyboard;
        // Four wrong digits fill a 4-digit entry: the wrong-PIN message shows, the typed PIN is
        // cleared and the lock screen stays.
        type(kb, "9999");
        assertEquals(app.getString(R.string.security_pin_wrong), kb.msgView.getText().toString());
        assertEquals("", kb.pin);
        assertNotNull(s.lockScreen);
        type(kb, "1234");
        // The right PIN unlocks, and the service drops its lock screen reference.
        assertNull(s.lockScreen);
        // six digits: four typed do not complete the entry
        s = lockedWith(0, "123456", false);
        kb = s.lockScreen.binding.keyboard;
        // Four of six digits trigger no check yet, so the screen stays locked.
        type(kb, "1234");
        assertNotNull(s.lockScreen);
        // The last two digits complete the six and unlock.
        type(kb, "56");
        assertNull(s.lockScreen);
    }

    private void draw(PatternLockView v, int... dots) {
        // Cell size of the 3 x 3 grid. Dot n sits in column n % 3 and row n / 3 and is touched at
        // the cell centre, so dot 5 is hit at (2.5 w, 1.5 h).
        float w = v.getWidth() / 3f, h = v.getHeight() / 3f;
        for (int i = 0; i < dots.length; i++) {
            // The first dot starts with ACTION_DOWN (0) and the others follow as ACTION_MOVE (2).
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : 2,
                    w * (dots[i] % 3 + 0.5f), h * (dots[i] / 3 + 0.5f), 0));
        }
        // ACTION_UP (1) ends the pattern.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, 1, 0, 0, 0));
        idle(1);
    }

    @Test
    public void lockScreenPatternMustMatchBeforeUnlock() {
        // The pattern code is stored as a string of dot indices, so drawing 0, 1, 2, 4 below is
        // the match.
        OverlayService s = lockedWith(1, "0124", true);
        PatternLockView v = s.lockScreen.binding.patternLockView;
        // This pattern differs only in its last dot, so it is wrong.
        draw(v, 0, 1, 2, 5);
        assertEquals(app.getString(R.string.security_pattern_wrong), s.lockScreen.binding.patternHintText.getText().toString());
        // A wrong pattern is cleared from the view.
        assertTrue(v.getPattern().isEmpty());
        draw(v, 0, 1, 2, 4);
        assertNull(s.lockScreen);
    }

    /** The icon a tile shows (set on its image view, posted). */
    private static int shownRes(android.view.ViewGroup tile) {
        // The icon is set in a posted task, so the looper runs first.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < tile.getChildCount(); i++) {
            if (tile.getChildAt(i) instanceof android.widget.ImageView) {
                // The resource id the drawable was created from, which is then compared with
                // drawable ids.
                return shadowOf(((android.widget.ImageView) tile.getChildAt(i)).getDrawable()).getCreatedFromResId();
            }
        }
        // Gives 0 when the tile has no ImageView child.
        return 0;
    }

    @Test
    public void controlCentreTogglesTilesAndBarsChangeWhatTheyShow() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        unnamed.ControlCenterBinding b = s.controlCenter.binding;
        android.content.ContentResolver cr = app.getContentResolver();
        // Rotation starts on, so the tile click has to turn it off.
        Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, 1);
        b.ccRotation.performClick();
        assertEquals(0, Settings.System.getInt(cr, Settings.System.ACCELEROMETER_ROTATION, -1));
        assertEquals(R.drawable.control_center_ic_rotate_lock, shownRes(b.ccRotation));
        // Setting the ringer to silent needs notification policy access, so the shadow grants it
        // before the mute tile is clicked.
        shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        b.ccMute.performClick();
        assertEquals(android.media.AudioManager.RINGER_MODE_SILENT,
                ((android.media.AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        assertEquals(R.drawable.control_center_ic_silent_enable, shownRes(b.ccMute));
        // The auto-brightness switch has to store automatic mode in system settings.
        s.controlCenter.brightnessAuto.performClick();
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        // the brightness bar: a touch at its top sets full brightness
        b.cvBrightness.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 1, 1, 0));
        // Brightness is stored as 0 to 255, and a touch at (1, 1), near the top, is expected to
        // give more than 250.
        assertTrue(Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 0) > 250);
        // shown, each square tile centres its content: an icon, and the recorder's dot
        s.controlCenter.setVisibility(View.VISIBLE);
        // The centre is shown and idled once so that the tiles have a layout to measure.
        idle(1);
        View icon = b.ccRotation.getChildAt(0), dot = s.controlCenter.getCcRecorder().indicatorView;
        // Allows 2 px between the tile's middle and the icon's middle.
        assertEquals(b.ccRotation.getHeight() / 2, icon.getTop() + icon.getHeight() / 2, 2);
        // The same check for the recorder tile and its indicator dot.
        assertEquals(s.controlCenter.getCcRecorder().getHeight() / 2, dot.getTop() + dot.getHeight() / 2, 2);
    }

    /** Settings -> Control Center saves its controls and asks for a redraw: the control centre shows them. */
    @Test
    public void aRedrawnControlCentreShowsTheSavedControls() {
        ServiceController<OverlayService> c = start(OverlayService.ACTION_RESET);
        unnamed.LauncherDatabase db = com.ralrefen.openlauncher.Application.instance.getDatabase();
        // The controls as stored in the app's database.
        java.util.ArrayList<com.ralrefen.openlauncher.model.ControlCenterItem> items = db.loadControlCenterItems();
        // Edits the stored list as the settings screen would: one entry's status is changed and a
        // Contacts entry is appended. The list is saved before the redraw command reads it.
        items.get(7).setStatus(0);
        items.add(new com.ralrefen.openlauncher.model.ControlCenterItem(9, 1, 8, "Contacts"));
        db.updateControlCenterItems(items);
        // The redraw reaches the same service instance as a second command.
        c.withIntent(new Intent(app, OverlayService.class).setAction(OverlayService.ACION_DRAW_CENTER)).startCommand(0, 2);
        idle(2); // its windows are added 1.2 s later
        unnamed.ControlCenterView cc = c.get().controlCenter;
        // The contacts control lands in the slot view dbIv7 and is visible.
        assertTrue(cc.contact == cc.binding.dbIv7 && cc.contact.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.control_center_ic_contact, shownRes(cc.contact));
    }

    /**
     * Sends one MotionEvent at (x, y); the action uses MotionEvent codes 0 down, 1 up and 2 move.
     */
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchButtonDragsAndItsPanelRunsGlobalActions() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        unnamed.TouchButtonView button = s.touchButton;
        // The window's y before the drag.
        int y0 = button.layoutParams.y;
        // Down at y 100, a move to 300 and an up make a 200 px drag downwards, so y has to grow.
        touch(button, 0, 100, 100);
        touch(button, 2, 100, 300);
        touch(button, 1, 100, 300);
        assertTrue(button.layoutParams.y > y0);
        // The new y is also saved in the settings.
        assertEquals(button.layoutParams.y, AppSettings.get().getInt(R.string.pref_key__touch_position_y, -1));
        // a tap (single click: the panel by default) opens the panel
        touch(button, 0, 100, 300);
        // The up comes at the same point as the down with no move between, so this counts as a tap
        // and not a drag.
        touch(button, 1, 100, 300);
        idle(1);
        unnamed.TouchButtonOverlay panel = s.touchPanel;
        assertTrue(windows().contains(panel));
        // without the accessibility service, recents asks for it
        panel.views.childRecent.performClick();
        // Without the accessibility service running, the recents item asks for a dialog, which
        // shows up as an ACION_DRAW_DIALOG start.
        assertEquals(OverlayService.ACION_DRAW_DIALOG, shadowOf(app).getNextStartedService().getAction());
        // create() followed by a manual onServiceConnected takes the place of the system binding
        // the accessibility service.
        AccessibilityServiceExt acc = Robolectric.buildService(AccessibilityServiceExt.class).create().get();
        acc.onServiceConnected();
        // Once connected, the service adds its own window, held in a static field.
        assertTrue(windows().contains(AccessibilityServiceExt.centerExtAcc));
        panel.views.childRecent.performClick();
        panel.views.devicesLock.performClick();
        // With the service connected, both items run as global actions, in click order.
        assertEquals(Arrays.asList(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS,
                android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(acc).getGlobalActionsPerformed());
        acc.onDestroy();
    }

    @Test
    public void touchPanelHomeItemGoesHome() {
        OverlayService s = start(OverlayService.ACTION_RESET).get();
        unnamed.EventBus.getDefault().post(new unnamed.ActionEvent("action_show_touch_panel"));
        idle(1);
        // Clears the activities started so far, so the next read is the home intent from the
        // click.
        shadowOf(app).clearNextStartedActivities();
        s.touchPanel.views.childHome.performClick();
        idle(1);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        // Home is started through an intent with CATEGORY_HOME.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void homeBarHidesAfterItsDelayAndNotchIsDrawn() {
        // Written before the service starts, so the home bar is created with these settings.
        AppSettings a = AppSettings.get();
        a.putBoolean(R.string.pref_key__first_show_home_bar, false);
        a.putInt(R.string.pref_key__home_bar_hide_mode, 2);
        a.putBoolean(R.string.pref_key__on_off_annoying, true);
        ServiceController<OverlayService> c = start(OverlayService.ACTION_RESET);
        View pill = c.get().homeBar.indicator.container;
        // start already idled 3 s, so these checks fall 8 s and 14 s after start, and the hide
        // delay lies between them.
        idle(5);
        assertEquals(1f, pill.getAlpha(), 0.01f);
        idle(6);
        assertEquals(0f, pill.getAlpha(), 0.01f);
        // a swipe up on the bar goes home
        touch(c.get().homeBar, 0, 10, 500);
        // Down at y 500 and up at y 100 make a 400 px upward swipe.
        touch(c.get().homeBar, 1, 10, 100);
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // ACION_DRAW_TAI_THO has to add taithoView as a window.
        c.withIntent(new Intent(app, OverlayService.class).setAction(OverlayService.ACION_DRAW_TAI_THO)).startCommand(0, 2);
        idle(1);
        assertTrue(windows().contains(c.get().taithoView));
    }
}
