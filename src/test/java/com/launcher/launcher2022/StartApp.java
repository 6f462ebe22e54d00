package com.launcher.launcher2022;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The program's start, with Robolectric as its host (not a test: run it with the README's start
 * command). Robolectric creates the Application named in the manifest; this launches the manifest's
 * MAIN/LAUNCHER activity, lets its flow run (looper idled, time advanced), follows each activity the
 * app starts, prints its class name and saves a PNG of its window under target/start/. On the first run, a
 * screen of the first-run flow that waits for its user gets what a user does: a tap on its continue, skip or close control, else back; a request for
 * notification access is granted. Then it starts
 * the program a second time, as a later tap on the icon would. The servers the code names are replaced by
 * the local ones of stubs/localserver (LocalServer.main), which the base.local.server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 15;

    @BeforeClass   // before Robolectric creates the Application, whose HTTP client reads the setting
    public static void startLocalServers() {
        try {
            int port = 18000 + (int) (ProcessHandle.current().pid() % 1000);
            localserver.LocalServer.main(new String[] {String.valueOf(port)});
            System.setProperty("base.local.server", "http://127.0.0.1:" + port);
        } catch (Exception e) {
            System.out.println("[start] no local servers: " + e);
        }
    }
    private final File out = new File(System.getProperty("start.dir", "target/start"));
    private int shot;
    private boolean firstRun;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launcher, 0);
        // the manifest's first launcher entry (a built-in app has its own after it)
        for (android.content.pm.ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (launcher.getComponent() == null && entries.stream().anyMatch(e -> e.activityInfo.name.equals(a.name))) {
                launcher.setClassName(app.getPackageName(), a.name);
            }
        }
        // the device's launcher service lists the launcher entries of the installed packages (here: this one's)
        for (ResolveInfo e : entries) {
            android.content.pm.LauncherActivityInfoInternal internal = new android.content.pm.LauncherActivityInfoInternal(
                    e.activityInfo, new android.content.pm.IncrementalStatesInfo(false, 1f, 0), android.os.Process.myUserHandle());
            shadowOf(app.getSystemService(android.content.pm.LauncherApps.class)).addActivity(android.os.Process.myUserHandle(),
                    org.robolectric.util.ReflectionHelpers.callConstructor(android.content.pm.LauncherActivityInfo.class,
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, app),
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.pm.LauncherActivityInfoInternal.class, internal)));
        }
        for (int run = 1; run <= 2; run++) {
            System.out.println("[start] run " + run + ": tapping the app icon");
            firstRun = run == 1;
            Intent next = launcher;
            for (int i = 0; i < MAX_SCREENS && next != null; i++) {
                next = show(app, next);
            }
        }
        System.out.println("[start] done; screenshots in " + out.getPath());
    }

    /** Shows the activity the intent names, lets it run, and returns the next intent it started, if any. */
    private Intent show(Application app, Intent intent) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null) {
                System.out.println("[start] nothing handles " + intent);
                return null;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            intent = new Intent(intent).setComponent(cn);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            System.out.println("[start] could not start " + cn.getClassName() + ": the class is not in the build (" + e + ")");
            return null;
        }
        Activity activity;
        org.robolectric.android.controller.ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(cls, intent).setup();
            activity = controller.get();
        } catch (Throwable e) {
            System.out.println("[start] could not start " + cn.getClassName() + ": " + e);
            e.printStackTrace(System.out);
            return null;
        }
        System.out.println("[start] on screen: " + cls.getName());
        Intent started = null;
        for (int s = 0; s < 30 && started == null; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            try {
                Thread.sleep(500);   // the app's background threads (e.g. the splash's ad wait) run in real time
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            started = shadowOf(app).getNextStartedActivity();
            if (started != null && !app.getPackageName().equals(started.getComponent() != null
                    ? started.getComponent().getPackageName() : started.getPackage())
                    && app.getPackageManager().resolveActivity(started, 0) == null) {
                System.out.println("[start] " + cls.getSimpleName() + " asks the system for " + started.getAction());
                if (android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.equals(started.getAction())) {
                    System.out.println("[start] the user grants notification access and comes back");
                    android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                            app.getPackageName() + "/com.ralrefen.openlauncher.service.NotificationServiceCustom");
                    controller.pause().resume();
                }
                started = null;   // a system screen the host lacks: the app stays where it is
            }
            if (started == null && firstRun && s >= 8 && s % 3 == 2 && !activity.isFinishing()
                    && !intent.hasCategory(Intent.CATEGORY_HOME)) userStep(app, activity);
        }
        save(activity, cls.getSimpleName());
        if (activity.isFinishing()) System.out.println("[start] " + cls.getSimpleName() + " finished");
        return started;
    }

    /** What a user does on a screen that waits for them: tap its continue, skip or close control, else press back. */
    private void userStep(Application app, Activity activity) {
        for (String name : new String[] {"tvContinue", "tvSkip", "ivClose"}) {
            View v = activity.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            if (v != null && v.isShown()) {
                System.out.println("[start] the user taps " + name);
                v.performClick();
                return;
            }
        }
        System.out.println("[start] the user presses back");
        activity.onBackPressed();
    }

    private void save(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File f = new File(out, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream o = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            System.out.println("[start] screenshot " + f.getPath());
        } catch (Exception e) {
            System.out.println("[start] no screenshot of " + name + ": " + e);
        }
    }
}
