/*
 * Exercises the launcher's first-run path under Robolectric: the Application's own setup, the
 * splash screen routing either to the language picker or, once every first-run flag is set, to
 * settings, and the language picker saving a choice and moving on to onboarding. A static block
 * starts a local server once per test class and points the base.local.server system property at
 * it. Each test nulls the BaseSettings singleton so its first-run flags start fresh. nextStarted
 * advances both simulated and real time because the splash waits on background work.
 */
package com.ralrefen.openlauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.BaseSettings;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.activity.start.OnboardingActivity;
import com.ralrefen.openlauncher.activity.start.SplashActivity;
import com.ralrefen.openlauncher.activity.start.StartLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/** The first-run flow from the launcher icon. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    static {
        try {
            // The port is 19000 plus the process id mod 1000, so it falls in 19000 to 19999; for
            // example, pid 12345 gives 19345, and processes whose pids differ mod 1000 use
            // different ports.
            int port = 19000 + (int) (ProcessHandle.current().pid() % 1000);
            // Any failure while starting the server is swallowed, so the tests then run with the
            // property unset.
            localserver.LocalServer.main(new String[] {String.valueOf(port)});
            System.setProperty("base.local.server", "http://127.0.0.1:" + port);
        } catch (Exception ignored) {
        }
    }

    /** Robolectric gives each test a new Application, but the settings singleton outlives it. */
    @Before
    public void freshSettings() {
        org.robolectric.util.ReflectionHelpers.setStaticField(BaseSettings.class, "instance", null);
    }

    /** Idles the main looper, with real time for the splash ad's polling worker, until an activity is started. */
    static Intent nextStarted(Application app) throws InterruptedException {
        // Up to 300 rounds of 200 ms simulated time plus a 50 ms real sleep, which is about 60 s
        // of looper time and 15 s of wall time, before giving up with null.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            // The real sleep lets the background worker make progress and post to the main looper
            // before the next idle.
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void applicationStartsItsSetup() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.ralrefen.openlauncher.Application);
        assertSame(app, com.ralrefen.openlauncher.Application.instance);
        assertNotNull(com.ralrefen.openlauncher.Application.instance.getDatabase());
        // A receiver for ACTION_PACKAGE_ADDED must already be registered by the Application alone,
        // with no activity started.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED)));
    }

    @Test
    public void firstRunSplashWaitsForConfigConsentAndAdThenOpensLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh BaseSettings must report the language step as not yet done; that is the case in
        // which the splash should route to StartLanguage.
        assertTrue(BaseSettings.getInstance().firstLanguage());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(app);
        assertNotNull("splash never moved on", next);
        assertEquals(StartLanguage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languagePickedIsSavedAndContinueOpensOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        StartLanguage activity = Robolectric.buildActivity(StartLanguage.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcView);
        int fr = -1;
        // The position of French is searched for, so the test does not depend on list order; if
        // several entries match, the last one is used.
        for (int i = 0; i < ((java.util.List<?>) activity.languageAdapter.items).size(); i++) {
            if (((Locale) ((java.util.List<?>) activity.languageAdapter.items).get(i)).getLanguage().equals("fr")) fr = i;
        }
        assertTrue(fr >= 0);
        // Scrolling, idling and a manual measure and layout at 1000 by 4000 px make the
        // RecyclerView bind a holder at that position, so findViewHolderForAdapterPosition can
        // return it for the click.
        list.scrollToPosition(fr);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(fr).itemView.performClick();
        assertEquals("fr", BaseSettings.getInstance().language());
        activity.findViewById(R.id.tvContinue).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunOpensSettingsFromSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseSettings s = BaseSettings.getInstance();
        // With all five first-run steps marked done, the splash is expected to skip the start
        // screens and open settings with fromSplash set.
        s.setFirstLanguage();
        s.setFirstOnboard();
        s.setFirstWallpaper();
        s.setFirstIAPScreen();
        s.setFirstPermission();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted(app);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }
}
