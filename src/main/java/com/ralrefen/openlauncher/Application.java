/*
 * Runs the launcher's process-wide setup and keeps its home-screen widgets in step with device
 * state. At start it installs secondary dex files where the VM can't load them itself, builds the
 * default event bus, starts the app manager and listens for package installs and removals. initExt
 * adds screen, clock-tick and battery receivers and a phone-state listener. Battery changes flow
 * through handleBatteryIntent into shared fields and then into every battery widget. Weather
 * widgets are redrawn from locally stored current and forecast data. restartApp schedules a
 * relaunch of the home screen and then ends the process.
 */
package com.ralrefen.openlauncher;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.WeatherData;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widgets.receiver.Battery11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Battery21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Battery22Provider;
import com.ralrefen.openlauncher.widgets.receiver.Weather11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Weather21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Weather22Provider;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.SimpleTimeZone;

import org.greenrobot.eventbus.EventBusException;

import unnamed.Preferences;
import unnamed.ConsentTaskRunnable;
import unnamed.DispatchRunnable;
import unnamed.WeatherFileUtils;
import unnamed.ActionReceiverHelper;
import unnamed.PermissionHelper;
import unnamed.WindowFocusRunnable;
import unnamed.LauncherUtils;
import unnamed.ControlCenterRefresh;
import unnamed.EventBusIndex;
import unnamed.TaskRunnable;
import unnamed.LauncherDatabase;
import unnamed.EventBus;
import unnamed.RunnableTask;
import unnamed.ActionEvent;
import unnamed.DispatchRunnable3;
import unnamed.AppManager;
import unnamed.PhoneListener;
import unnamed.PackageReceiver;
import unnamed.ActivityCallbacks;
import unnamed.StatusBarRunnable;
import unnamed.MultiDexHelper;
import unnamed.EventBusBuilder;

/**
 * Holds its own singleton in instance, which other classes read to reach the database, the battery
 * state and the widget updaters. Most fields are public and are written from several places, so
 * any change to their meaning affects callers outside this class.
 */
public class Application extends BaseApplication {
    public long lastTime;

    /**
     * Assigned in onCreate and left null before then. updateBatteryWidgets and the weather
     * updaters read it for the package name, the package manager and the PendingIntent context, so
     * they must not run before onCreate.
     */
    public static Application instance;
    /**
     * Created lazily by getDatabase. Read it through that method rather than directly, or it may
     * still be null.
     */
    public LauncherDatabase database;
    public Bitmap background;
    public boolean enabled = false;
    public final HashMap dataMap = new HashMap<>();
    public final HashMap settingsMap = new HashMap<>();
    public boolean isExtInited = false;
    public int counter = 0;

    /**
     * The screen and battery receivers are instances of the same helper class, told apart only by
     * the byte argument. Both are registered in initExt, and only there.
     */
    public final ActionReceiverHelper screenReceiver = new ActionReceiverHelper(this, (byte) 0);
    public final ActionReceiverHelper batteryReceiver = new ActionReceiverHelper(this, (byte) 1);
    /**
     * Registered with the TelephonyManager by listenPhoneState. phoneListening records whether
     * that registration has happened, so it is never added twice.
     */
    public final PhoneListener phoneStateListener = new PhoneListener(this);
    public boolean phoneListening = false;
    /**
     * Written by handleBatteryIntent and read by updateBatteryWidgets. Before the first battery
     * intent arrives they hold 0 and false, so a widget drawn then shows "0%", the lowest icon and
     * no charging bolt.
     */
    public int batteryLevel;
    public boolean isCharging;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HashSet installedApk = MultiDexHelper.installedApk;
        Log.i("MultiDex", "Installing application");
        // If the VM loads multiple dex files natively, patching is skipped and the method returns
        // before the "install done" log.
        if (MultiDexHelper.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            // getApplicationInfo can throw on a bare test Context. That case is turned into null
            // so the check below can return quietly instead of going to the outer handler, which
            // would crash.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Takes the APK path from sourceDir and the app's private data directory from dataDir.
            // Any exception here goes to the outer catch and becomes a fatal RuntimeException that
            // carries the original message.
            MultiDexHelper.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        // Stamped before super.onCreate so that printfTime measures the base class's startup as
        // well.
        timeStart = System.currentTimeMillis();
        super.onCreate();
        instance = this;

        // Builds an event bus with the generated subscriber index and makes it the default
        // instance. This has to happen before any EventBus.getDefault() call. The later posts in
        // adsVisible and goneCCExt depend on it.
        try {
            EventBus current = EventBus.defaultInstance;
            EventBusBuilder builder = new EventBusBuilder();
            EventBusIndex index = new EventBusIndex();
            ArrayList indexes = builder.subscriberInfoIndexes;
            // The builder may start without an index list, so one is created on demand before the
            // index is added.
            if (indexes == null) {
                indexes = new ArrayList<>();
                builder.subscriberInfoIndexes = indexes;
            }
            indexes.add(index);
            // The check and the assignment both happen under the class lock, so two threads can't
            // each install a default instance. If one already exists, the exception is thrown,
            // caught below and logged, and the existing bus stays in use.
            synchronized (EventBus.class) {
                if (EventBus.defaultInstance != null) {
                    throw new EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
                }
                EventBus.defaultInstance = new EventBus(builder);
            }
        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("installDefaultEventBus", e);
        }

        // The listener is cleared before init. Any listener left from an earlier setup is then
        // dropped before the manager starts.
        AppManager.getInstance(this).setListener(null);
        AppManager.getInstance(this).init();
        try {
            IntentFilter intentFilter = new IntentFilter();
            // Package broadcasts carry a "package:" data URI. A filter without this scheme would
            // never match them.
            intentFilter.addDataScheme("package");
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
            // ACTION_PACKAGE_FULLY_REMOVED is used rather than ACTION_PACKAGE_REMOVED. An app that
            // is being replaced during an update fires the second but not the first, so updates
            // are not reported to this receiver as removals.
            registerReceiver(new PackageReceiver((byte) 1), intentFilter);
        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("registerReceiver 1", e);
        }

        Tasks.call(new ConsentTaskRunnable((byte) 8));
        printfTime("done Application");

        // Registered last, so the lifecycle callbacks don't see activities that start while the
        // steps above are still in progress.
        registerActivityLifecycleCallbacks(new ActivityCallbacks(this, (byte) 0));
    }

    /**
     * Synchronized, so concurrent first calls still produce a single LauncherDatabase. If
     * prepareDatabase throws, the error is logged, but the object is still cached and returned.
     * Later calls then get that same instance and prepareDatabase is not run again.
     */
    public final synchronized LauncherDatabase getDatabase() {
        if (database == null) {
            database = new LauncherDatabase(getApplicationContext());
            try {
                database.prepareDatabase();
            } catch (Exception e) {
                com.alnolor.base.utils.Log.e("creat, open db", e);
            }
        }
        return database;
    }

    @Override
    public final void initExt() {
        if (isExtInited) {
            return;
        }
        isExtInited = true;
        super.initExt();
        try {
            final IntentFilter screenFilter = new IntentFilter();
            // Screen on/off and time-tick broadcasts are delivered only to receivers registered at
            // runtime, not to manifest receivers, which is why they are registered here.
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_TIME_TICK);
            registerReceiver(screenReceiver, screenFilter);
        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("registerReceiver 0", e);
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast. registerReceiver returns the last
            // value sent, or null if there is none. That intent is handed to TaskRunnable with the
            // current battery state, so nothing has to wait for the next change.
            Intent batteryStatus = registerReceiver(batteryReceiver, filter);
            Tasks.call(new TaskRunnable(this, batteryStatus, (byte) 22));

        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("registerReceiver battery", e);
        }

        listenPhoneState();
    }

    @Override
    public final void adsVisible(boolean b) {
        EventBus.getDefault().post(new ActionEvent(b ? "action_show_ads" : "action_hide_ads"));
    }

    @Override
    public final void goneCCExt() {
        super.goneCCExt();
        EventBus eventBus = EventBus.getDefault();
        ActionEvent event = new ActionEvent();
        event.value = 0;
        event.action = "action_visible_or_gone_ccext";
        event.enabled = false;
        eventBus.post(event);
    }

    /**
     * Asks for call-state and signal-strength callbacks. Before Android 12 the listener is
     * registered straight away. From Android 12 on it is registered only once READ_PHONE_STATE is
     * granted. If the permission is missing, phoneListening stays false, so a later call can try
     * again after permission is granted.
     */
    public final void listenPhoneState() {
        if (phoneListening) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            phoneListening = true;
        } else {
            int checkPermission = PermissionHelper.checkPermission(this, Manifest.permission.READ_PHONE_STATE);
            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                phoneListening = true;
            }
        }
    }

    /**
     * Takes the level and status from a battery intent, then asks every battery display that
     * exists to refresh and redraws all battery widgets. The work on the lock screen, notification
     * centre, control centre and status bar goes through View.post, so it runs on the UI thread
     * whichever thread delivered the intent.
     */
    public final void handleBatteryIntent(Intent batteryStatus) {
        try {
            batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // Missing extras come back as -1. Only charging or full counts as charging, so
            // discharging, not charging and unknown all give isCharging false. If reading the
            // intent throws, the old values stay, and the views and widgets below still refresh
            // with them.
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("broadcastReceiver", e);
        }
        // Each overlay view is checked separately. A missing lock screen, for example, does not
        // stop the notification centre or control centre from refreshing.
        if (OverlayService.overlayService != null && OverlayService.overlayService.lockScreen != null) {
            OverlayService.overlayService.lockScreen.post(new RunnableTask(OverlayService.overlayService.lockScreen, (byte) 8));
        }
        if (OverlayService.overlayService != null && OverlayService.overlayService.notificationCenter != null) {
            OverlayService.overlayService.notificationCenter.post(new WindowFocusRunnable(OverlayService.overlayService.notificationCenter, (byte) 3));
        }
        if (OverlayService.overlayService != null && OverlayService.overlayService.controlCenter != null) {
            OverlayService.overlayService.controlCenter.post(new ControlCenterRefresh(OverlayService.overlayService.controlCenter, (byte) 4));
        }
        if (Home.instance != null && Home.instance.viewHolder != null) {
            Home.instance.viewHolder.statusBar.post(new StatusBarRunnable(Home.instance.viewHolder.statusBar, (byte) 1));
        }

        // null means every battery widget of all three sizes. false means the home activity is not
        // notified afterwards.
        updateBatteryWidgets(null, false);
    }

    /**
     * Redraws battery widgets from batteryLevel and isCharging. widgetIds null means every placed
     * instance of the three battery providers is updated; otherwise only the given ids are. When
     * notifyUi is true, the full id list is passed to notifyWidgetsOnUiThread afterwards. That
     * includes ids whose update failed.
     */
    public final void updateBatteryWidgets(final int[] widgetIds, boolean notifyUi) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(instance.getApplicationContext());

        ArrayList<Integer> widgetIdsNeedUpdate = new ArrayList<>();
        try {
            // If collecting ids throws part way through, the ids gathered so far are still updated
            // below, and the failure is only logged.
            if (widgetIds == null) {
                int[] idsBattery11 = appWidgetManager.getAppWidgetIds(new ComponentName(this, Battery11Provider.class));

                for (int widgetId : idsBattery11) {
                    widgetIdsNeedUpdate.add(widgetId);
                }
                int[] idsBattery21 = appWidgetManager.getAppWidgetIds(new ComponentName(this, Battery21Provider.class));

                for (int widgetId : idsBattery21) {
                    widgetIdsNeedUpdate.add(widgetId);
                }

                int[] idsBattery22 = appWidgetManager.getAppWidgetIds(new ComponentName(this, Battery22Provider.class));

                for (int widgetId : idsBattery22) {
                    widgetIdsNeedUpdate.add(widgetId);
                }
            } else {
                for (int widgetId : widgetIds) {
                    widgetIdsNeedUpdate.add(widgetId);
                }
            }
        } catch (Exception e) {
            com.alnolor.base.utils.Log.e("updateWidgetBatteries widgetIdsNeedUpdate", e);
        }

        // Each widget is updated in its own try block, so one failing id doesn't stop the rest. If
        // an id no longer has a widget, getAppWidgetInfo may return null, and the resulting
        // exception is swallowed silently here.
        for (int widgetId : widgetIdsNeedUpdate) {
            try {
                AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(widgetId);
                String className = info.provider.getClassName();
                int layout;
                // The layout is chosen from the provider class that owns the widget. Any provider
                // other than the 11 and 21 ones gets the 22 layout, so an id passed in from
                // elsewhere is drawn in the largest form.
                if (className.equals(Battery11Provider.class.getName())) {
                    layout = R.layout.widget_view_battery11;
                } else if (className.equals(Battery21Provider.class.getName())) {
                    layout = R.layout.widget_view_battery21;
                } else {
                    layout = R.layout.widget_view_battery22;
                }
                RemoteViews remoteViews = new RemoteViews(instance.getPackageName(), layout);

                remoteViews.setViewVisibility(R.id.widget_view_battery_ivThunder, isCharging ? View.VISIBLE : View.GONE);
                remoteViews.setTextViewText(R.id.widget_view_battery_tvPercent, batteryLevel + "%");
                int resId;

                // The level is rounded up to the next step of five to pick an icon. For example,
                // 42 gives the 45 icon, 5 gives the 5 icon and 6 gives the 10 icon. A level of -1
                // from a missing extra falls into the first branch. Only levels above 100 reach
                // the -1 resource.
                if (batteryLevel <= 5) {
                    resId = R.drawable.widget_battery_small_5;
                } else if (batteryLevel <= 10) {
                    resId = R.drawable.widget_battery_small_10;
                } else if (batteryLevel <= 15) {
                    resId = R.drawable.widget_battery_small_15;
                } else if (batteryLevel <= 20) {
                    resId = R.drawable.widget_battery_small_20;
                } else if (batteryLevel <= 25) {
                    resId = R.drawable.widget_battery_small_25;
                } else if (batteryLevel <= 30) {
                    resId = R.drawable.widget_battery_small_30;
                } else if (batteryLevel <= 35) {
                    resId = R.drawable.widget_battery_small_35;
                } else if (batteryLevel <= 40) {
                    resId = R.drawable.widget_battery_small_40;
                } else if (batteryLevel <= 45) {
                    resId = R.drawable.widget_battery_small_45;
                } else if (batteryLevel <= 50) {
                    resId = R.drawable.widget_battery_small_50;
                } else if (batteryLevel <= 55) {
                    resId = R.drawable.widget_battery_small_55;
                } else if (batteryLevel <= 60) {
                    resId = R.drawable.widget_battery_small_60;
                } else if (batteryLevel <= 65) {
                    resId = R.drawable.widget_battery_small_65;
                } else if (batteryLevel <= 70) {
                    resId = R.drawable.widget_battery_small_70;
                } else if (batteryLevel <= 75) {
                    resId = R.drawable.widget_battery_small_75;
                } else if (batteryLevel <= 80) {
                    resId = R.drawable.widget_battery_small_80;
                } else if (batteryLevel <= 85) {
                    resId = R.drawable.widget_battery_small_85;
                } else if (batteryLevel <= 90) {
                    resId = R.drawable.widget_battery_small_90;
                } else if (batteryLevel <= 95) {
                    resId = R.drawable.widget_battery_small_95;
                } else if (batteryLevel <= 100) {
                    resId = R.drawable.widget_battery_small_100;
                } else {
                    resId = -1;
                }

                remoteViews.setImageViewResource(R.id.widget_view_battery_ivPercent, resId);

                // Dark mode swaps the background and tints the text, device icon and bolt. In
                // light mode these calls are skipped, and the layout's own colours apply, because
                // each RemoteViews is built fresh.
                if (Preferences.getInstance().isDarkMode()) {
                    remoteViews.setInt(R.id.widget_view_battery_all, "setBackgroundResource", R.drawable.widget_view_battery_bg_dark);
                    remoteViews.setTextColor(R.id.widget_view_battery_tvPercent, getColor(R.color.Dark_TextColor));
                    remoteViews.setInt(R.id.widget_view_battery_ivDevice, "setColorFilter", getColor(R.color.Dark_TextColor));
                    remoteViews.setInt(R.id.widget_view_battery_ivThunder, "setColorFilter", getColor(R.color.Dark_TextColor));
                }

                Intent eventWidget11 = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                eventWidget11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The click action is attached only when some activity handles the power-usage
                // screen. On a device without one, the widget has no click action.
                if (eventWidget11.resolveActivity(instance.getPackageManager()) != null) {
                    // With FLAG_UPDATE_CURRENT, a later call with the same request code and an
                    // equal intent updates the existing PendingIntent rather than adding another.
                    // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
                    PendingIntent pendingIntent = PendingIntent.getActivity(instance, 1101, eventWidget11, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    if (pendingIntent != null) {
                        remoteViews.setOnClickPendingIntent(R.id.widget_view_battery_all, pendingIntent);
                    }
                }

                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Exception ignored) {
            }
        }

        if (notifyUi) notifyWidgetsOnUiThread(widgetIdsNeedUpdate);
    }


    /**
     * Looks up the placed instances of each weather provider and redraws them, each with its own
     * updater. No home-activity notification is sent. Each updater reads the stored weather data
     * again, so the data is loaded once per size.
     */
    public final void updateAllWeatherWidgets() {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

        int[] widgetIds11 = appWidgetManager.getAppWidgetIds(new ComponentName(this, Weather11Provider.class));
        updateWeather11Widgets(widgetIds11, false);

        int[] widgetIds21 = appWidgetManager.getAppWidgetIds(new ComponentName(this, Weather21Provider.class));
        updateWeather21Widgets(widgetIds21, false);

        int[] widgetIds22 = appWidgetManager.getAppWidgetIds(new ComponentName(this, Weather22Provider.class));
        updateWeather22Widgets(widgetIds22, false);
    }


    /**
     * Draws the smallest weather widget from the current conditions stored under the key "1". The
     * data is loaded once, before the loop, and shared by every id. When nothing is stored, the
     * widget shows the no-data text in the temperature field and hides the content group.
     */
    public final void updateWeather11Widgets(int[] widgetIds, boolean notifyUi) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        final WeatherData.CurrentData currentData11 = WeatherFileUtils.loadCurrentData(instance, 1 + "");
        final ArrayList<Integer> widgetIdsNeedUpdate = new ArrayList<>();
        // Each id is added to the notify list before its try block, so widgets that fail to draw
        // are still reported when notifyUi is true.
        for (int widgetId : widgetIds) {
            widgetIdsNeedUpdate.add(widgetId);
            try {
                RemoteViews remoteViews = new RemoteViews(instance.getPackageName(), R.layout.widget_view_weather11);
                if (currentData11 == null) {
                    remoteViews.setViewVisibility(R.id.widget_view_weather_tvNoData, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvTemp, getApplicationContextExt().getString(R.string.widget_weather_no_data));
                    remoteViews.setViewVisibility(R.id.widget_view_weather_content, View.GONE);
                } else {
                    remoteViews.setViewVisibility(R.id.widget_view_weather_tvNoData, View.GONE);
                    remoteViews.setViewVisibility(R.id.widget_view_weather_content, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvLocation, currentData11.getName());
                    // Temperatures are shown as returned with a degree sign, for example 21
                    // becomes "21°". The icon and background come from the first weather entry, so
                    // a reading with an empty weather list throws and this widget is skipped.
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvTemp, currentData11.getMain().getTemp() + "°");
                    remoteViews.setImageViewResource(R.id.widget_view_weather_ivStatus, currentData11.getWeather().get(0).getIcon());
                    remoteViews.setInt(R.id.widget_view_weather_all, "setBackgroundResource", currentData11.getWeather().get(0).getBG());
                    try {
                        // Upper-cases the first character of the description, so "light rain"
                        // becomes "Light rain". An empty description throws inside this inner try.
                        // Only the status text is lost; the max/min line and the click action are
                        // still set.
                        remoteViews.setTextViewText(R.id.widget_view_weather_tvStatus, currentData11.getWeather().get(0).getDescription().substring(0, 1).toUpperCase() + currentData11.getWeather().get(0).getDescription().substring(1));
                    } catch (Exception e) {
                        com.alnolor.base.utils.Log.e("updateWidgetWeathers11 0", e);
                    }

                    // Produces text such as "H:25° L:17°".
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvMaxMin, "H:" + currentData11.getMain().getTemp_max() + "° L:" + currentData11.getMain().getTemp_min() + "°");
                }
                // Tapping anywhere on the widget opens WeatherActivity. FLAG_ACTIVITY_NEW_TASK is
                // needed because the intent is started from outside an activity. Each weather size
                // uses its own request code.
                Intent eventWidget11 = new Intent(instance, WeatherActivity.class);
                eventWidget11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(instance, 1103, eventWidget11, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (pendingIntent != null) {
                    remoteViews.setOnClickPendingIntent(R.id.widget_view_weather_all, pendingIntent);
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Exception e) {
                com.alnolor.base.utils.Log.e("updateWidgetWeathers11", e);
            }
        }
        if (notifyUi) notifyWidgetsOnUiThread(widgetIdsNeedUpdate);
    }


    /**
     * Returned by letterSpacing for the base application's text. It is a fraction of the text
     * size, so at 0.03 a 20px font gets 0.6px of extra space per character.
     */
    private final static float SPACE_LETTER = 0.03f;

    @Override
    public final float letterSpacing() {
        return SPACE_LETTER;
    }

    /**
     * Adds six hourly slots to the current conditions. Both the current data and the forecast must
     * be stored, or the whole widget shows the no-data state. Like the small widget, it loads data
     * once before the loop and reports every id when notifyUi is true.
     */
    public final void updateWeather21Widgets(final int[] widgetIds, boolean notifyUi) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        final WeatherData.CurrentData currentData21 = WeatherFileUtils.loadCurrentData(instance, 1 + "");
        final WeatherData.Forecast forecast21 = WeatherFileUtils.loadForecast(instance, 1 + "");
        final ArrayList<Integer> widgetIdsNeedUpdate = new ArrayList<>();
        for (int widgetId : widgetIds) {
            widgetIdsNeedUpdate.add(widgetId);
            try {
                RemoteViews remoteViews = new RemoteViews(instance.getPackageName(), R.layout.widget_view_weather21);
                if (currentData21 == null || forecast21 == null) {
                    remoteViews.setViewVisibility(R.id.widget_view_weather_tvNoData, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvTemp, getApplicationContextExt().getString(R.string.widget_weather_no_data));
                    remoteViews.setViewVisibility(R.id.widget_view_weather_content, View.GONE);
                } else {
                    remoteViews.setViewVisibility(R.id.widget_view_weather_tvNoData, View.GONE);
                    remoteViews.setViewVisibility(R.id.widget_view_weather_content, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvLocation, currentData21.getName());
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvTemp, currentData21.getMain().getTemp() + "°");
                    remoteViews.setImageViewResource(R.id.widget_view_weather_ivStatus, currentData21.getWeather().get(0).getIcon());
                    remoteViews.setInt(R.id.widget_view_weather_all, "setBackgroundResource", currentData21.getWeather().get(0).getBG());
                    try {
                        remoteViews.setTextViewText(R.id.widget_view_weather_tvStatus, currentData21.getWeather().get(0).getDescription().substring(0, 1).toUpperCase() + currentData21.getWeather().get(0).getDescription().substring(1));
                    } catch (Exception e) {
                        com.alnolor.base.utils.Log.e("updateWidgetWeathers21 0", e);
                    }

                    remoteViews.setTextViewText(R.id.widget_view_weather_tvMaxMin, "H:" + currentData21.getMain().getTemp_max() + "° L:" + currentData21.getMain().getTemp_min() + "°");

                    // init is called on every loop pass, before getHourlies and getTimeZone are
                    // read. The same forecast object is used again for each widget id.
                    forecast21.init();

                    ArrayList<WeatherData.Hourly> hourlies = forecast21.getHourlies();

                    // Each of the six slots is filled from the hourly item at the same index when
                    // one exists, and cleared otherwise. For example, with four hourlies, slots 4
                    // and 5 get empty text and image resource -1, so values left from a previous
                    // update can't show there.
                    if (hourlies.size() > 0) {
                        WeatherData.Hourly hour = hourlies.get(0);
                        // The forecast's time zone is multiplied by 1000 to get the millisecond
                        // raw offset that SimpleTimeZone takes, so 3600 becomes 3,600,000. The
                        // hour's dt is multiplied by the long 1000L, so a value such as
                        // 1,700,000,000 seconds is worked out in long arithmetic and doesn't
                        // overflow int.
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast21.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour0_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour0_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTemp, "");
                    }

                    if (hourlies.size() > 1) {
                        WeatherData.Hourly hour = hourlies.get(1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast21.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour1_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour1_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTemp, "");
                    }

                    if (hourlies.size() > 2) {
                        WeatherData.Hourly hour = hourlies.get(2);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast21.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour2_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour2_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTemp, "");
                    }

                    if (hourlies.size() > 3) {
                        WeatherData.Hourly hour = hourlies.get(3);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast21.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour3_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour3_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTemp, "");
                    }

                    if (hourlies.size() > 4) {
                        WeatherData.Hourly hour = hourlies.get(4);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast21.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour4_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour4_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTemp, "");
                    }

                    if (hourlies.size() > 5) {
                        WeatherData.Hourly hour = hourlies.get(5);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast21.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour5_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour5_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTemp, "");
                    }
                }
                Intent eventWidget21 = new Intent(instance, WeatherActivity.class);
                eventWidget21.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(instance, 1104, eventWidget21, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (pendingIntent != null) {
                    remoteViews.setOnClickPendingIntent(R.id.widget_view_weather_all, pendingIntent);
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Exception e) {
                com.alnolor.base.utils.Log.e("updateWidgetWeathers21", e);
            }
        }

        if (notifyUi) notifyWidgetsOnUiThread(widgetIdsNeedUpdate);
    }

    /**
     * The largest weather widget. It draws everything the 21 widget draws, plus up to five daily
     * rows from the forecast. The data-loading, no-data and notification rules match the 21
     * widget.
     */
    public final void updateWeather22Widgets(final int[] widgetIds, boolean notifyUi) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        final WeatherData.CurrentData currentData22 = WeatherFileUtils.loadCurrentData(instance, 1 + "");
        final WeatherData.Forecast forecast22 = WeatherFileUtils.loadForecast(instance, 1 + "");
        final ArrayList<Integer> widgetIdsNeedUpdate = new ArrayList<>();
        for (int widgetId : widgetIds) {
            widgetIdsNeedUpdate.add(widgetId);
            try {
                RemoteViews remoteViews = new RemoteViews(instance.getPackageName(), R.layout.widget_view_weather22);
                if (currentData22 == null || forecast22 == null) {
                    remoteViews.setViewVisibility(R.id.widget_view_weather_tvNoData, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvTemp, getApplicationContextExt().getString(R.string.widget_weather_no_data));
                    remoteViews.setViewVisibility(R.id.widget_view_weather_content, View.GONE);
                } else {
                    remoteViews.setViewVisibility(R.id.widget_view_weather_tvNoData, View.GONE);
                    remoteViews.setViewVisibility(R.id.widget_view_weather_content, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvLocation, currentData22.getName());
                    remoteViews.setTextViewText(R.id.widget_view_weather_tvTemp, currentData22.getMain().getTemp() + "°");
                    remoteViews.setImageViewResource(R.id.widget_view_weather_ivStatus, currentData22.getWeather().get(0).getIcon());
                    remoteViews.setInt(R.id.widget_view_weather_all, "setBackgroundResource", currentData22.getWeather().get(0).getBG());
                    try {
                        remoteViews.setTextViewText(R.id.widget_view_weather_tvStatus, currentData22.getWeather().get(0).getDescription().substring(0, 1).toUpperCase() + currentData22.getWeather().get(0).getDescription().substring(1));
                    } catch (Exception e) {
                        com.alnolor.base.utils.Log.e("updateWidgetWeathers22 0", e);
                    }

                    remoteViews.setTextViewText(R.id.widget_view_weather_tvMaxMin, "H:" + currentData22.getMain().getTemp_max() + "° L:" + currentData22.getMain().getTemp_min() + "°");

                    forecast22.init();

                    ArrayList<WeatherData.Hourly> hourlies = forecast22.getHourlies();

                    if (hourlies.size() > 0) {
                        WeatherData.Hourly hour = hourlies.get(0);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour0_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour0_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour0_tvTemp, "");
                    }

                    if (hourlies.size() > 1) {
                        WeatherData.Hourly hour = hourlies.get(1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour1_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour1_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour1_tvTemp, "");
                    }

                    if (hourlies.size() > 2) {
                        WeatherData.Hourly hour = hourlies.get(2);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour2_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour2_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour2_tvTemp, "");
                    }

                    if (hourlies.size() > 3) {
                        WeatherData.Hourly hour = hourlies.get(3);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour3_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour3_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour3_tvTemp, "");
                    }

                    if (hourlies.size() > 4) {
                        WeatherData.Hourly hour = hourlies.get(4);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour4_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour4_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour4_tvTemp, "");
                    }

                    if (hourlies.size() > 5) {
                        WeatherData.Hourly hour = hourlies.get(5);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTime, BaseUtils.getTime(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"), hour.getDt() * 1000L, "kk"));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour5_ivStatus, hour.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTemp, hour.getMain().getTemp() + "°");
                    } else {
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTime, "");
                        remoteViews.setImageViewResource(R.id.widget_view_weather_hour5_ivStatus, -1);
                        remoteViews.setTextViewText(R.id.widget_view_weather_hour5_tvTemp, "");
                    }

                    // A single Calendar in the forecast's time zone is shared by all daily rows.
                    // setTimeInMillis resets it for each day before the day name is read, so no
                    // row keeps the previous row's date.
                    ArrayList<WeatherData.Daily> dailies = forecast22.getDailies();
                    final Calendar calendar = Calendar.getInstance(new SimpleTimeZone(forecast22.getTimeZone() * 1000, "GMT"));
                    // Unlike the hourly slots, missing days are hidden with GONE rather than
                    // blanked. With three dailies, rows 3 and 4 disappear from the layout.
                    if (dailies.size() > 0) {
                        WeatherData.Daily daily = dailies.get(0);
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily0, View.VISIBLE);
                        calendar.setTimeInMillis(daily.getDt() * 1000L);
                        // The weekday name is given in full form, for example "Monday", in the
                        // locale set in BaseSettings, not in the device default.
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily0_tvDay, calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, BaseSettings.getInstance().locale()));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_daily0_ivStatus, daily.getWeather().get(0).getIcon());
                        // The daily high and low come from the day's temp object and are shown
                        // with a degree sign, for example "28°" and "19°".
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily0_tvTmpMax, daily.getTemp().getMax() + "°");
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily0_tvTmpMin, daily.getTemp().getMin() + "°");
                    } else {
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily0, View.GONE);
                    }
                    if (dailies.size() > 1) {
                        WeatherData.Daily daily = dailies.get(1);
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily1, View.VISIBLE);
                        calendar.setTimeInMillis(daily.getDt() * 1000L);
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily1_tvDay, calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, BaseSettings.getInstance().locale()));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_daily1_ivStatus, daily.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily1_tvTmpMax, daily.getTemp().getMax() + "°");
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily1_tvTmpMin, daily.getTemp().getMin() + "°");
                    } else {
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily1, View.GONE);
                    }
                    if (dailies.size() > 2) {
                        WeatherData.Daily daily = dailies.get(2);
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily2, View.VISIBLE);
                        calendar.setTimeInMillis(daily.getDt() * 1000L);
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily2_tvDay, calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, BaseSettings.getInstance().locale()));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_daily2_ivStatus, daily.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily2_tvTmpMax, daily.getTemp().getMax() + "°");
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily2_tvTmpMin, daily.getTemp().getMin() + "°");
                    } else {
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily2, View.GONE);
                    }
                    if (dailies.size() > 3) {
                        WeatherData.Daily daily = dailies.get(3);
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily3, View.VISIBLE);
                        calendar.setTimeInMillis(daily.getDt() * 1000L);
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily3_tvDay, calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, BaseSettings.getInstance().locale()));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_daily3_ivStatus, daily.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily3_tvTmpMax, daily.getTemp().getMax() + "°");
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily3_tvTmpMin, daily.getTemp().getMin() + "°");
                    } else {
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily3, View.GONE);
                    }
                    if (dailies.size() > 4) {
                        WeatherData.Daily daily = dailies.get(4);
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily4, View.VISIBLE);
                        calendar.setTimeInMillis(daily.getDt() * 1000L);
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily4_tvDay, calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, BaseSettings.getInstance().locale()));
                        remoteViews.setImageViewResource(R.id.widget_view_weather_daily4_ivStatus, daily.getWeather().get(0).getIcon());
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily4_tvTmpMax, daily.getTemp().getMax() + "°");
                        remoteViews.setTextViewText(R.id.widget_view_weather_daily4_tvTmpMin, daily.getTemp().getMin() + "°");
                    } else {
                        remoteViews.setViewVisibility(R.id.widget_view_weather_daily4, View.GONE);
                    }
                }
                Intent eventWidget22 = new Intent(instance, WeatherActivity.class);
                eventWidget22.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(instance, 1105, eventWidget22, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (pendingIntent != null) {
                    remoteViews.setOnClickPendingIntent(R.id.widget_view_weather_all, pendingIntent);
                }
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            } catch (Exception e) {
                com.alnolor.base.utils.Log.e("updateWidgetWeathers22", e);
            }
        }
        if (notifyUi) notifyWidgetsOnUiThread(widgetIdsNeedUpdate);
    }

    /**
     * Hands the ids and the notifyUi flag to a DispatchRunnable through Tasks.call, so the caller
     * doesn't do the widget work inline.
     */
    public final void updateBatteryWidgetsAsync(final int[] widgetIds, boolean notifyUi) {
        Tasks.call(new DispatchRunnable(this, widgetIds, notifyUi, (byte) 0));
    }


    /**
     * Does nothing when the list is empty or the home activity is not alive. Otherwise it posts
     * the ids to run on the home activity's UI thread. The list passed in is handed to that
     * runnable as it is.
     */
    public static void notifyWidgetsOnUiThread(ArrayList<Integer> widgetIds) {
        if (widgetIds.size() > 0 && Home.instance != null) {
            Home.instance.runOnUiThread(new DispatchRunnable3(widgetIds, (byte) 14));
        }
    }

    /**
     * Returns the real screen height in landscape and the real width otherwise. When the home
     * activity is not alive, the orientation is treated as portrait.
     */
    public final int getScreenSize() {
        if (Home.instance != null && Home.instance.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return getHeightPixelsReal();
        } else {
            return getWidthPixelsReal();
        }
    }

    /**
     * Uses the per-type network query and counts connecting as connected. On a device without
     * Wi-Fi, getNetworkInfo returns null, and the exception that follows is turned into false, as
     * is any other failure.
     */
    public final boolean isWifiConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Works the same way as isWifiConnected, but for the mobile network. A device without mobile
     * data reports false.
     */
    public final boolean isMobileConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }


    // Schedules the home screen to relaunch shortly, then kills the process.
    public final void restartApp() {
        // Clears the initialized flag, the cached typefaces and the overlay service before the
        // process ends. After that the relaunched process can't find those set up as before.
        Preferences.getInstance().setInitialized(false);
        BaseTypeface.reset();
        OverlayService.resetService();
        Intent i;
        try {
            // If building the normal home intent fails, a plain intent for Home is used instead,
            // with no animation and a new task. A new task is required because the alarm starts it
            // from outside any activity.
            i = LauncherUtils.createHomeIntent(this);
        } catch (Exception e) {
            i = new Intent(this, Home.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 123456, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        // The PendingIntent is held by AlarmManager, so it still fires after this process exits.
        // RTC fires at wall-clock time 100 ms from now but does not wake a sleeping device.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        // Ends the process at once, so nothing after this line runs. Cleanup that must happen
        // before the restart has to come before the alarm is set.
        System.exit(0);
    }

    public boolean flag = false;

}
