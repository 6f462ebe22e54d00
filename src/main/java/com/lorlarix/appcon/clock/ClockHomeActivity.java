/*
 * This activity hosts the clock screens and wires them together in onCreate. It checks the
 * inflated layout for its required views, asks for battery-optimization exemption and seeds a
 * default alarm when no database file exists. It then binds a bottom navigation bar to a
 * NavigationController and subscribes UI observers to the FilterController's timeData and
 * timerStatus. StopAlarmEvent posts arrive through the EventBus, and their action string either
 * resets the timer state, rebuilds the alarm banner from active notifications, or collapses that
 * banner. onResume reapplies the theme color and may restart the activity once when the shared
 * "setStatus" flag is set. The splash overlay and open-app ad appear on create only for
 * non-premium users, but on every new intent regardless.
 */
package com.lorlarix.appcon.clock;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorlarix.appcon.clock.utils.AppDatabase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.ads.AdsBanner;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.view.RlSplash;
import com.launcher.launcher2022.R;

import unnamed.AlarmEntity;
import unnamed.BackStack;
import unnamed.BackStackEntry;
import unnamed.CompatNotificationManager;
import unnamed.DestinationListener;
import unnamed.ErrorReporter;
import unnamed.EventBus;
import unnamed.FilterController;
import unnamed.FingerprintCallback;
import unnamed.KeyBoardPINListener;
import unnamed.MenuActionClickListener;
import unnamed.NavigationController;
import unnamed.NavigationFinder;
import unnamed.OpenAdsCallback;
import unnamed.PagerCallback;
import unnamed.ServiceHandle;
import unnamed.StopAlarmEvent;
import unnamed.Subscribe;
import unnamed.TaggedDelegate;
import unnamed.TaggedHolder2;
import unnamed.TickRunnable;
import unnamed.ViewFinder;
import unnamed.ViewModelHolder;

public class ClockHomeActivity extends BaseAdsActivity {
    public long startTime;
    public long pauseTime;
    public long elapsedTime;
    public BottomNavigationView bottomNav;
    public NavigationController appState;
    public FilterController viewModel;
    public TextView timeLabel;
    public TextView dismissText;
    public TextView alarmTimeText;
    public Handler handler;
    public LinearLayout notificationLayout;
    public KeyBoardPINListener splashHolder;
    /**
     * Cleared together with retries and count when a "cancle" event arrives.
     */
    public boolean alarmActive;
    public long lastTickTime;
    public int mode;
    public int count;
    public int retries;
    public String hourText = "";
    public String minuteText = "";
    public String secondText = "";
    /**
     * The "cancle" event removes any pending tickRunnable posts from this handler.
     */
    public Handler uiHandler = new Handler();
    /**
     * Kept as one final instance because Handler.removeCallbacks matches runnables by identity, so
     * the "cancle" branch can only cancel it through this same reference.
     */
    public final TickRunnable tickRunnable = new TickRunnable(this, (byte) 1);

    /**
     * Invoked by the EventBus while this activity is registered, from onCreate until onDestroy;
     * action strings other than the three handled here fall through with no effect.
     */
    @Subscribe
    public void OnCustomEvent(StopAlarmEvent event) {
        String eventAction = event.action;
        if (eventAction.equals("cancle")) {
            this.uiHandler.removeCallbacks(this.tickRunnable);
            this.alarmActive = false;
            this.retries = 0;
            this.count = 0;
            // Re-reads the mode from the ServiceHandle singleton instead of keeping the value the
            // timer was using.
            this.mode = ServiceHandle.getInstance().getMode();
            // Forwarded only after the reset, so observers of timerStatus see the cleared state.
            this.viewModel.timerStatus.setValue("cancle");
            return;
        }
        if (eventAction.equals("updateNotifi")) {
            // Refreshes the banner from whatever alarm notifications are currently posted.
            checkAlarmNotification();
        } else if (eventAction.equals("stopAlarm")) {
            // LockSceenAlarmActivity.dismissAlarm posts "stopAlarm", so this collapses the banner
            // that checkAlarmNotification opened.
            this.notificationLayout.setVisibility(8);
        }
    }

    /**
     * Scans every active status-bar notification, and each one whose channel id contains
     * "alarm_channel" opens the banner and copies its category into alarmTimeText, so with several
     * matches the last one scanned wins. The method never collapses the banner itself; only the
     * "stopAlarm" event does that. Below API 26 no notification can match.
     */
    public final void checkAlarmNotification() {
        StatusBarNotification[] activeNotifications = ((NotificationManager) getSystemService("notification")).getActiveNotifications();
        for (StatusBarNotification statusBarNotification : activeNotifications) {
            Notification notification = statusBarNotification.getNotification();
            if (Build.VERSION.SDK_INT >= 26 && notification.getChannelId().contains("alarm_channel")) {
                this.notificationLayout.setVisibility(0);
                this.alarmTimeText.setText(notification.category);
            }
        }
    }

    /**
     * Acts only when the screen is off, and both wake locks are acquired with a 10-second timeout,
     * so they lapse on their own without a release call.
     */
    public final void wakeScreen() {
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService("power");
        boolean screenOn = powerManager.isScreenOn();
        Log.e("screen on......", "" + screenOn);
        if (!screenOn) {
            powerManager.newWakeLock(805306394, "MyLock").acquire(10000L);
            powerManager.newWakeLock(1, "MyCpuLock").acquire(10000L);
        }
    }

    /**
     * Reacts only to result code 112, and only on API 33 and later.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == 112 && Build.VERSION.SDK_INT >= 33) {
            Context applicationContext = getApplicationContext();
            new CompatNotificationManager(applicationContext).manager.areNotificationsEnabled();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure while hiding the action bar, including an absent one, is swallowed so
            // layout setup still runs.
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_main_clock, null, false);
        // Verify that every required view exists in the inflated layout
        int i = R.id.adsBanner;
        AdsBanner adsBanner = (AdsBanner) ViewFinder.findChildViewById(R.id.adsBanner, inflate);
        if (adsBanner != null) {
            i = com.alnolor.base.R.id.container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(com.alnolor.base.R.id.container, inflate);
            if (relativeLayout != null) {
                i = R.id.label;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.label, inflate);
                if (textView != null) {
                    i = R.id.layout_time1;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.layout_time1, inflate);
                    if (textView2 != null) {
                        i = R.id.ll_notifi;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_notifi, inflate);
                        if (linearLayout != null) {
                            // The inflated root is itself the RelativeLayout passed to
                            // setContentView.
                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildViewById(R.id.nav_view, inflate);
                            if (bottomNavigationView != null) {
                                i = R.id.rlSplash;
                                RlSplash rlSplash = (RlSplash) ViewFinder.findChildViewById(R.id.rlSplash, inflate);
                                if (rlSplash != null) {
                                    i = io.paperdb.R.id.time;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(io.paperdb.R.id.time, inflate);
                                    if (textView3 != null) {
                                        i = R.id.tv_dimiss;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_dimiss, inflate);
                                        if (textView4 != null) {
                                            // The holder only carries the splash view, whose
                                            // visibility is toggled later here and in onNewIntent.
                                            KeyBoardPINListener keyBoardPINListener = new KeyBoardPINListener();
                                            keyBoardPINListener.splash = rlSplash;
                                            this.splashHolder = keyBoardPINListener;
                                            setContentView(relativeLayout2);
                                            Intent intent = new Intent();
                                            String packageName = getPackageName();
                                            // Runs on every create, so the system exemption prompt
                                            // for this package keeps reappearing until the app is
                                            // excluded from battery optimization.
                                            if (!((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(packageName)) {
                                                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                                                intent.setFlags(268435456);
                                                intent.setData(Uri.parse("package:" + packageName));
                                                startActivity(intent);
                                            }
                                            this.notificationLayout = (LinearLayout) findViewById(R.id.ll_notifi);
                                            this.dismissText = (TextView) findViewById(R.id.tv_dimiss);
                                            TextView textView5 = (TextView) findViewById(R.id.label);
                                            this.alarmTimeText = (TextView) findViewById(io.paperdb.R.id.time);
                                            getApplicationContext().getSharedPreferences("inote", 0);
                                            try {
                                                // Theming failures are swallowed here so they cannot
                                                // stop the rest of onCreate.
                                                findViewById(R.id.main_root).setBackgroundColor(TaggedHolder2.getInstance().getBackgroundColor());
                                                getWindow().setStatusBarColor(TaggedHolder2.getInstance().getBackgroundColor());
                                                getWindow().setNavigationBarColor(TaggedHolder2.getInstance().getBackgroundColor());
                                            } catch (Exception e2) {
                                            }
                                            this.dismissText.setOnClickListener(new MenuActionClickListener(this, (byte) 20));
                                            // Registers only if not already registered; onDestroy
                                            // unregisters, so StopAlarmEvent reaches this activity
                                            // only while it exists.
                                            if (!EventBus.getDefault().isRegistered(this)) {
                                                EventBus.getDefault().register(this);
                                            }
                                            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MySharedPref", 0);
                                            // Seed a default alarm when the database does not exist yet
                                            if (!getApplicationContext().getDatabasePath("iclock.db").getAbsoluteFile().exists()) {
                                                AppDatabase.getInstance(this).getAlarmDao()
                                                        .insert(new AlarmEntity(810, 127, false, true, "Default",
                                                        "android.resource://"
                                                        + BaseApplication.getInstance().getPackageName() + "/raw/rada",
                                                        "0", 10, "Alarm", false, false, 0, true, false, "", "", "",
                                                        true));
                                            }
                                            AppDatabase.getInstance(this);
                                            ((PowerManager) getSystemService("power")).newWakeLock(805306369, "aqs_wake_lock").acquire(60000L);
                                            // "checkFirst" counts launches. Because apply updates
                                            // the in-memory preferences immediately, the read on
                                            // the next line sees the incremented value. On the
                                            // first launch (0 to 1) the system's 24-hour setting
                                            // is copied into "24h" once, and later launches (2, 3,
                                            // ...) leave that stored choice alone.
                                            sharedPreferences.edit().putInt("checkFirst", sharedPreferences.getInt("checkFirst", 0) + 1).apply();
                                            if (sharedPreferences.getInt("checkFirst", 0) == 1) {
                                                sharedPreferences.edit().putBoolean("24h", DateFormat.is24HourFormat(this)).apply();
                                            }
                                            // Must be assigned before the observers below and
                                            // before any StopAlarmEvent, because the "cancle"
                                            // branch writes to viewModel.timerStatus.
                                            this.viewModel = (FilterController) ViewModelHolder.from(this).getViewModel();
                                            this.bottomNav = (BottomNavigationView) findViewById(R.id.nav_view);
                                            this.bottomNav.setBackgroundColor(TaggedHolder2.getInstance().getBackgroundColor());
                                            this.timeLabel = (TextView) findViewById(R.id.layout_time1);
                                            this.handler = new Handler();
                                            // Both observers use this activity as lifecycle owner.
                                            this.viewModel.timeData.observe(this, new TaggedDelegate(this, (byte) 6));
                                            this.viewModel.timerStatus.observe(this, new FingerprintCallback(this, (byte) 6));
                                            this.appState = NavigationFinder.findNavigationController(this);
                                            // A null tint list leaves the menu icons in their own
                                            // colors instead of tinting them.
                                            this.bottomNav.setItemIconTintList(null);
                                            NavigationController navigationController = this.appState;
                                            DestinationListener destinationListener = new DestinationListener(this);
                                            // The listener is added straight to the controller's
                                            // list and then called once by hand with the top
                                            // back-stack entry, so it also sees a destination that
                                            // was already showing before it was registered; with
                                            // an empty back stack it waits for the first
                                            // navigation.
                                            navigationController.destinationListeners.add(destinationListener);
                                            BackStack backStack = navigationController.backStack;
                                            if (!backStack.isEmpty()) {
                                                destinationListener.onDestinationChanged(navigationController, ((BackStackEntry) backStack.last()).destination);
                                            }
                                            this.bottomNav.setOnNavigationItemSelectedListener(new PagerCallback(this, (byte) 5));
                                            // Premium users skip the splash overlay and open-app
                                            // ad entirely.
                                            if (BaseSettings.getInstance().isPremium()) {
                                                ((RlSplash) this.splashHolder.splash).setVisibility(8);
                                            } else {
                                                ((RlSplash) this.splashHolder.splash).setVisibility(0);
                                                showOpenAppAds(new OpenAdsCallback(this, (byte) 2));
                                            }
                                            return;
                                        }
                                    }
                                }
                            } else {
                                i = R.id.nav_view;
                            }
                        } else {
                            i = R.id.ll_notifi;
                        }
                    } else {
                        i = R.id.layout_time1;
                    }
                }
            }
        }
        // Reached only when a required view is missing; i names that view's resource.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike onCreate, this shows the splash and open-app ad without checking premium status.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((RlSplash) this.splashHolder.splash).setVisibility(0);
        showOpenAppAds(new OpenAdsCallback(this, (byte) 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume, so a theme color changed elsewhere shows when the user
        // returns.
        getWindow().setStatusBarColor(TaggedHolder2.getInstance().getBackgroundColor());
        getWindow().setNavigationBarColor(TaggedHolder2.getInstance().getBackgroundColor());
        findViewById(R.id.main_root).setBackgroundColor(TaggedHolder2.getInstance().getBackgroundColor());
        this.bottomNav.setBackgroundColor(TaggedHolder2.getInstance().getBackgroundColor());
        this.appState = NavigationFinder.findNavigationController(this);
        // Catches alarm notifications posted while the activity was in the background.
        checkAlarmNotification();
        // Restart the activity once after the status flag was set, then clear the flag
        SharedPreferences sharedPreferences = (SharedPreferences) ServiceHandle.getInstance().preferences;
        if (sharedPreferences.getBoolean("setStatus", false) && Build.VERSION.SDK_INT >= 33) {
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
            // The flag is cleared right after the restart request, so the new instance's onResume
            // reads false and the restart happens once; below API 33 the flag stays set and is
            // ignored.
            sharedPreferences.edit().putBoolean("setStatus", false).apply();
        }
    }
}
