/*
 * Walks the app-lock flows through their activities. A PIN is set by entering it twice, and a
 * mismatch is reported in light text. A fifth tapped digit is dropped, and the lock screen refuses
 * a wrong code and launches the locked app on the right one. The pattern path starts from the
 * settings switch: pick the pattern kind, draw a pattern that is too short and then a valid one,
 * fail once, see the forgot message, and unlock to remove the lock. The static
 * AppLockPassActivity.mode field selects set-up (1) before each build, and the launch intent's
 * packageName and className extras name the app to start.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.andrognito.patternlockview.PatternLockView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppSettings;
import unnamed.HomeDatabase;

/** Job: app lock; a new PIN typed twice is stored, a wrong code is refused, the right one starts the app. */
@RunWith(RobolectricTestRunner.class)
public class AppLockPassTest {

    @Test
    public void pinSetThenWrongRefusedRightStartsApp() {
        // The mode is a static field read when the activity is built, so it must be set before
        // buildActivity.
        AppLockPassActivity.mode = 1;
        AppLockPassActivity setup = Robolectric.buildActivity(AppLockPassActivity.class).setup().get();
        // The first call takes the new PIN and the second confirms it. Matching entries finish the
        // set-up screen.
        setup.onNewPin("1234");
        setup.onNewPin("1234");
        assertTrue(setup.isFinishing());

        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AppLockPassActivity.class)
                .putExtra("packageName", "com.example.locked").putExtra("className", "com.example.locked.Main");
        AppLockPassActivity lock = Robolectric.buildActivity(AppLockPassActivity.class, launch).setup().get();
        // Each check posts its outcome, so the looper is idled before asserting. A wrong code
        // shows the wrong-PIN text and starts nothing.
        lock.check("9999");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lock.getString(R.string.security_pin_wrong), lock.messageView.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        lock.check("1234");
        shadowOf(Looper.getMainLooper()).idle();
        // The right code starts the component named by the launch intent's className extra.
        assertEquals("com.example.locked.Main", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The keypad's message ("The PINs differ, try again") reads light on the screen's near-black. */
    @Test
    public void pinMessagesReadOnTheDarkScreen() {
        AppLockPassActivity.mode = 1;
        AppLockPassActivity setup = Robolectric.buildActivity(AppLockPassActivity.class).setup().get();
        setup.onNewPin("1234");
        // A second entry that differs from the first leaves the screen on the mismatch message
        // rather than finishing.
        setup.onNewPin("5678");
        assertEquals(setup.getString(R.string.app_lock_pin_mismatch), setup.pinView.msgView.getText().toString());
        // A luminance above 0.5 means the message colour is on the light half of the scale.
        assertTrue(android.graphics.Color.luminance(setup.pinView.msgView.getCurrentTextColor()) > 0.5f);
        AppLockPassActivity.mode = 0;
    }

    /** A fifth digit tapped before the four-digit entry is handed on is ignored: the PIN goes on once. */
    @Test
    public void aDigitPastTheFourthIsIgnored() {
        AppLockPassActivity.mode = 1;
        AppLockPassActivity setup = Robolectric.buildActivity(AppLockPassActivity.class).setup().get();
        // Taps five keys in a row. Only the first four may form the PIN.
        for (int id : new int[]{R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5}) {
            setup.pinView.findViewById(id).performClick();
        }
        // Lets the delayed handoff run. Ending on "confirm PIN" shows that the four-digit PIN was
        // passed on once, with no second entry built from the fifth digit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(setup.getString(R.string.app_lock_confirm_pin), setup.pinView.msgView.getText().toString());
        AppLockPassActivity.mode = 0;
    }

    /** Drags over the dots (ids 0-8, row by row) as a finger does. */
    static void draw(PatternLockView view, int... dots) {
        // Splits the padded content area into a 3×3 grid. Dot d sits at column d % 3 and row d /
        // 3, at the cell's centre. For example, dot 5 → column 2, row 1 → x = left padding + 2.5w,
        // y = top padding + 1.5h.
        float w = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
        float h = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        for (int i = 0; i < dots.length; i++) {
            // The first point is ACTION_DOWN and the rest ACTION_MOVE, so the view sees one
            // continuous drag through the dots in order.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    view.getPaddingLeft() + w * (dots[i] % 3 + 0.5f), view.getPaddingTop() + h * (dots[i] / 3 + 0.5f), 0));
        }
        // The UP event ends the drag; its coordinates are not used for a dot here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void patternSetFromAppLockThenWrongRefusedForgotAndRemove() {
        // Clears both singletons so they are rebuilt for this test's application, with no lock
        // type left from an earlier test.
        ReflectionHelpers.setStaticField(AppSettings.class, "instance", null);
        HomeDatabase.instance = null;
        ActivityController<SettingsAppLock> settings = Robolectric.buildActivity(SettingsAppLock.class).setup();
        settings.get().lockSwitch.performClick(); // no code yet: the kinds of code are offered
        // With no code stored, tapping the switch only offers the kinds of code and leaves it off.
        assertFalse(settings.get().lockSwitch.isChecked());
        ListView kinds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 picks the pattern kind, which starts the pattern-drawing screen read below.
        kinds.performItemClick(null, 1, 1);
        Intent draw = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SettingsPatternActivity pattern = Robolectric.buildActivity(SettingsPatternActivity.class, draw).setup().get();
        draw(pattern.patternView, 0, 1, 2);
        // Three dots are refused as too short. The five-dot pattern that follows is accepted and
        // stored as lock type 1.
        assertEquals(pattern.getString(R.string.security_pattern_short), pattern.titleView.getText().toString());
        draw(pattern.patternView, 0, 1, 2, 5, 8);
        pattern.doneButton.performClick();
        assertTrue(pattern.isFinishing());
        assertEquals(1, AppSettings.get().getAppLockType());
        // Pausing and resuming makes the settings screen read the stored state again, so the
        // switch now shows on.
        settings.pause().resume();
        assertTrue(settings.get().lockSwitch.isChecked());
        assertEquals(0, AppSettings.get().getAppLockMode());

        HomeDatabase.getInstance().setAppLock(1, "com.example.locked", "com.example.locked.Main");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), AppLockPassActivity.class)
                .putExtra("packageName", "com.example.locked").putExtra("className", "com.example.locked.Main");
        AppLockPassActivity lock = Robolectric.buildActivity(AppLockPassActivity.class, launch).setup().get();
        // A pattern other than 0-1-2-5-8 gives the wrong-code message.
        draw(lock.patternView, 0, 3, 6, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lock.getString(R.string.security_pin_wrong), lock.messageView.getText().toString());
        lock.forgotView.performClick();
        assertEquals(lock.getString(R.string.app_lock_forgot_msg), ShadowToast.getTextOfLatestToast());
        lock.findViewById(R.id.ivMenu).performClick(); // its one item: remove the lock
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        // Choosing the menu's remove item only sets the flag. The lock is removed once the right
        // pattern is drawn.
        assertTrue(lock.unlockToRemove);
        draw(lock.patternView, 0, 1, 2, 5, 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.locked.Main", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // After unlocking in remove mode, the app is started and no longer listed as locked.
        assertFalse(HomeDatabase.getInstance().isAppLocked("com.example.locked", "com.example.locked.Main"));
    }
}
