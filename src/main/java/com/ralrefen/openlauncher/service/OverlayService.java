/*
 * Runs as a sticky foreground service that owns the app's system overlay windows: the floating
 * touch button and its panel, the taitho view, the control and notification centers with their
 * thin top-edge strips, the home bar and a full-screen lock screen. Callers start it through
 * startServiceExt with an action string, and onStartCommand either removes and redraws overlays or
 * hands popups to OverlayManager. drawCenter, drawHomeBar and drawTaiTho remove the old view,
 * build a new one and attach it from a delayed handler post. ActionEvents from EventBus, handled
 * on the main thread, drive touch-button gestures and visibility changes. The static
 * overlayService field points at the live instance until onDestroy.
 */
package com.ralrefen.openlauncher.service;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ScreenRecorderActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.ControlCenterItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.TouchPanelChild;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.LocaleHelper;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionEvent;
import unnamed.ActionTask;
import unnamed.AnimationConstants;
import unnamed.EventBus;
import unnamed.WindowFocusRunnable;
import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.ChannelHelper;
import unnamed.ClickHandler;
import unnamed.CompatHelper;
import unnamed.ControlCenterExtView;
import unnamed.ControlCenterTask;
import unnamed.ControlCenterView;
import unnamed.DefaultAppLists;
import unnamed.DialogListener;
import unnamed.DialogView;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.Subscribe;
import unnamed.ForegroundHelper;
import unnamed.HeaderBinding;
import unnamed.HomeBarView;
import unnamed.LauncherUtils;
import unnamed.LockScreenListener;
import unnamed.LockScreenTask;
import unnamed.LockScreenView;
import unnamed.NotificationBuilder;
import unnamed.NotificationCenterView;
import unnamed.OverlayManager;
import unnamed.OverlayPopupView;
import unnamed.OverlayTask;
import unnamed.PanelClickListener;
import unnamed.PanelController;
import unnamed.PetUpdater;
import unnamed.PreferenceStore;
import unnamed.RevealStartTask;
import unnamed.TouchButtonOverlay;
import unnamed.TouchButtonView;
import unnamed.TouchButtonViews;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;
import unnamed.WindowUtils;

public class OverlayService extends Service {

    /**
     * onStartCommand matches these values with equals, and a constant's name does not always match
     * its value. ACTION_NOTIFICATION holds "ACION_NOTIFICATION" and ACION_DRAW_TOUCH holds
     * "ACTION_DRAW_TOUCH", so senders must pass the constants rather than typed strings.
     */
    public static final String ACTION_STOP = "ACTION_STOP";
    public static final String ACTION_RESET = "ACTION_RESET";
    public static final String ACION_REMOVE_ALL_EXT = "ACION_REMOVE_ALL_EXT";
    public static final String ACION_SHOW_HELP = "ACION_SHOW_HELP";
    public static final String ACION_SHOW_HELP_EXT = "ACION_SHOW_HELP_EXT";
    public static final String ACION_SHOW_HELP_EXT1 = "ACION_SHOW_HELP_EXT1";
    public static final String ACION_SHOW_HELP_EXT2 = "ACION_SHOW_HELP_EXT2";
    public static final String ACION_DRAW_DIALOG = "ACION_DRAW_DIALOG";
    public static final String ACTION_NOTIFICATION = "ACION_NOTIFICATION";
    public static final String ACION_DRAW_TOUCH = "ACTION_DRAW_TOUCH";
    public static final String ACION_DRAW_CENTER = "ACTION_DRAW_CENTER";
    public static final String ACION_DRAW_TAI_THO = "ACTION_DRAW_TAI_THO";
    public static final String ACION_DRAW_HOME_BAR = "ACTION_DRAW_HOME_BAR";
    public static final String ACION_REQUEST_DEFAULT_LAUNCHER = "ACTION_REQUEST_DEFAULT_LAUNCHER";
    public static final String ACTION_DRAW_WATERMARK = "ACION_DRAW_WATERMARK";
    public static final String ACTION_REMOVE_WATERMARK = "ACTION_REMOVE_WATERMARK";

    /**
     * Set in onCreate and again on every onStartCommand, and cleared in onDestroy. The static
     * helpers and processAction read it, so a null value means no service instance is alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static OverlayService overlayService = null;
    /**
     * Created while the service is constructed, so it posts to the main thread. It carries the
     * delayed window attaches of the draw methods and the lock screen tasks posted by
     * addLockScreen and unLockScreen.
     */
    public Handler handler = new Handler();
    /**
     * Non-null while a lock screen exists: showLockScreenNow reuses it instead of building
     * another, and removeLS detaches it and clears it.
     */
    public LockScreenView lockScreen = null;
    /**
     * Updated by centerExt's system UI visibility listener. It becomes false once the status bar
     * is reported shown and true while the fullscreen flag is set.
     */
    public boolean isFullScreen = true;
    /**
     * Set by drawTouch and cleared by removeTouch. The show and hide events in onMessageEvent do
     * nothing while it is null.
     */
    public TouchButtonView touchButton;
    public NotificationCenterView notificationCenter;
    public HomeBarView homeBar;
    public ControlCenterView controlCenter;
    /**
     * The panel built by the latest successful action_show_touch_panel. removeTouchPanel detaches
     * it and clears it.
     */
    public TouchButtonOverlay touchPanel;
    /**
     * Posted on homeBar with the hide-mode delay by onStop and by OverlayService$6. onStop removes
     * any pending copy before reposting, so the delay restarts from that call.
     */
    Runnable runnableHideHomeBar = new Runnable() {
        @Override
        public void run() {
            if (homeBar != null) {
                homeBar.hideBar();
            }
        }
    };
    /**
     * 0 equals Configuration.ORIENTATION_UNDEFINED and means not read yet. getCurrentOrientation
     * fills it from the resources, and onConfigurationChanged overwrites it.
     */
    private int currentOrientation = 0;
    /**
     * Built only when the control center is enabled and pref_key_enable_cc_ext (default true) is
     * on. Whether it is visible also depends on adsVisible and pref_key_cc_ext_home.
     */
    private ControlCenterExtView ccExt;
    /**
     * Non-null only while the taitho overlay exists: drawTaiTho sets it and removeTaiTho clears
     * it.
     */
    public View taithoView = null;
    /**
     * Full-width transparent strip at the top edge that swallows touches. It is package-private so
     * OverlayService$6 can test whether it is GONE.
     */
    View centerExt;
    /**
     * Fetched on each onStartCommand, and lazily in the runnables and remove methods, which can
     * run before it is set.
     */
    private WindowManager windowManager;
    /**
     * Remove-then-add lets this runnable run again without adding taithoView twice. On the first
     * run the view is not yet attached, so the removeView failure is expected and ignored.
     */
    private Runnable runnableAddTaiThoView = new Runnable() {
        @Override
        public void run() {
            if (taithoView != null) {
                if (windowManager == null) {
                    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                }
                try {
                    windowManager.removeView(taithoView);
                } catch (Exception ignored) {
                }
                try {
                    windowManager.addView(taithoView, taithoView.getLayoutParams());
                } catch (Exception ignored) {
                }
            }
        }
    };
    /**
     * Attaches centerExt, ccExt and the control center in that order, fills the control center
     * slots, then refreshes the notification center. drawCenter posts it 1200 ms after building
     * those views. Each add is preceded by a remove, so a rerun does not create duplicate windows.
     */
    private Runnable runnableAddCenter = new Runnable() {
        @Override
        public void run() {
            if (windowManager == null) {
                windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            }
            if (centerExt != null) {
                try {
                    windowManager.removeView(centerExt);
                } catch (Exception ignored) {
                }
                try {
                    windowManager.addView(centerExt, centerExt.getLayoutParams());
                } catch (Exception e) {
                    Log.e("windowManager centerExt", e);
                }
            }

            if (ccExt != null) {
                try {
                    windowManager.removeView(ccExt);
                } catch (Exception ignored) {
                }
                try {
                    windowManager.addView(ccExt, ccExt.getLayoutParams());
                } catch (Exception e) {
                    Log.e("windowManager ccExt", e);
                }
            }

            if (controlCenter != null) {
                try {
                    controlCenter.windowManager.removeView(controlCenter);
                } catch (Exception ignored) {
                }
                // Made INVISIBLE before it is added, so the control center window exists but stays
                // hidden until something opens it. processAction does that with
                // setVisibility(VISIBLE) and setPanelVisible(true).
                controlCenter.setVisibility(View.INVISIBLE);
                try {
                    controlCenter.windowManager.addView(controlCenter, controlCenter.getLayoutParams());
                } catch (Exception ignored) {
                }
                // Fill the eight control center slots from the saved items, or fall back to the defaults
                try {
                    ArrayList items = Application.instance.getDatabase().loadControlCenterItems();
                    // Slot i takes the id of saved item i. With three saved items, dbIv0 to dbIv2
                    // are set up and dbIv3 to dbIv7 are hidden. Items past the eighth are ignored,
                    // and an empty list hides every slot.
                    if (items.size() > 0) {
                        controlCenter.setupItem(controlCenter.binding.dbIv0, ((ControlCenterItem) items.get(0)).getId());
                    } else {
                        controlCenter.binding.dbIv0.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 1) {
                        controlCenter.setupItem(controlCenter.binding.dbIv1, ((ControlCenterItem) items.get(1)).getId());
                    } else {
                        controlCenter.binding.dbIv1.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 2) {
                        controlCenter.setupItem(controlCenter.binding.dbIv2, ((ControlCenterItem) items.get(2)).getId());
                    } else {
                        controlCenter.binding.dbIv2.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 3) {
                        controlCenter.setupItem(controlCenter.binding.dbIv3, ((ControlCenterItem) items.get(3)).getId());
                    } else {
                        controlCenter.binding.dbIv3.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 4) {
                        controlCenter.setupItem(controlCenter.binding.dbIv4, ((ControlCenterItem) items.get(4)).getId());
                    } else {
                        controlCenter.binding.dbIv4.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 5) {
                        controlCenter.setupItem(controlCenter.binding.dbIv5, ((ControlCenterItem) items.get(5)).getId());
                    } else {
                        controlCenter.binding.dbIv5.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 6) {
                        controlCenter.setupItem(controlCenter.binding.dbIv6, ((ControlCenterItem) items.get(6)).getId());
                    } else {
                        controlCenter.binding.dbIv6.setVisibility(View.INVISIBLE);
                    }
                    if (items.size() > 7) {
                        controlCenter.setupItem(controlCenter.binding.dbIv7, ((ControlCenterItem) items.get(7)).getId());
                    } else {
                        controlCenter.binding.dbIv7.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // Any failure while loading or binding, including a null list, replaces all
                    // eight slots with the fixed set: flashlight, location, auto brightness,
                    // camera, alarm, calendar, battery and recorder. This overwrites slots that
                    // were already set up before the failure.
                    Log.e("initItemDb", e);
                    controlCenter.flashlight = controlCenter.binding.dbIv0;
                    controlCenter.flashlight.setImageResource(R.drawable.control_center_ic_flash_off);
                    controlCenter.binding.dbIv0.setVisibility(View.VISIBLE);
                    controlCenter.location = controlCenter.binding.dbIv1;
                    controlCenter.location.setImageResource(R.drawable.control_center_ic_location_on);
                    controlCenter.binding.dbIv1.setVisibility(View.VISIBLE);
                    controlCenter.brightnessAuto = controlCenter.binding.dbIv2;
                    controlCenter.brightnessAuto.setImageResource(R.drawable.control_center_ic_brighness_auto_off);
                    controlCenter.binding.dbIv2.setVisibility(View.VISIBLE);
                    controlCenter.camera = controlCenter.binding.dbIv3;
                    controlCenter.camera.setImageResource(R.drawable.control_center_ic_camera);
                    controlCenter.binding.dbIv3.setVisibility(View.VISIBLE);
                    controlCenter.alarm = controlCenter.binding.dbIv4;
                    controlCenter.alarm.setImageResource(R.drawable.control_center_ic_alarm);
                    controlCenter.binding.dbIv4.setVisibility(View.VISIBLE);
                    controlCenter.calendar = controlCenter.binding.dbIv5;
                    controlCenter.calendar.setImageResource(R.drawable.control_center_ic_calendar);
                    controlCenter.binding.dbIv5.setVisibility(View.VISIBLE);
                    controlCenter.battery = controlCenter.binding.dbIv6;
                    controlCenter.battery.setImageResource(R.drawable.control_center_ic_battery);
                    controlCenter.binding.dbIv6.setVisibility(View.VISIBLE);
                    controlCenter.recorder = controlCenter.binding.dbIv7;
                    controlCenter.recorder.setType(1);
                    controlCenter.recorder.setVisibility(View.VISIBLE);
                }
                // Runs after the slots are filled in either branch. The ControlCenterTask goes
                // through the view's message queue, so it runs only after this runnable has
                // returned.
                controlCenter.scaleDown(false);
                controlCenter.post(new ControlCenterTask(controlCenter, (byte) 0));
            }
            if (notificationCenter != null) {
                // Passes no listener, unlike drawNC, which forwards its own listener to
                // refreshWindow.
                notificationCenter.refreshWindow(null);
            }
        }
    };
    /**
     * Re-adds homeBar and schedules its hiding. drawHomeBar posts it 800 ms after building a new
     * bar.
     */
    private Runnable runnableAddHomeBar = new OverlayService$6(this);
    /**
     * Only cleared in this class. When it is true at unlock, the lock screen's unLock callback
     * clears it and then calls openCamera, so the camera opens once per request.
     */
    public boolean isWaittingCamera = false;
    /**
     * True between action_show_ads and action_hide_ads. While it is set, drawCenter and onStop
     * leave ccExt hidden.
     */
    private boolean adsVisible = false;
    /**
     * Re-shows the touch button by posting action_show_touch_button, so a delayed show from
     * action_hide_touch_button_delay passes through the same visibility check as any other show.
     */
    private Runnable runnableShowTouchButton = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new ActionEvent("action_show_touch_button"));
        }
    };
    /**
     * Time of the last accepted gesture. processAction ignores gestures that arrive within 1000 ms
     * of it.
     */
    private long timeProcessAction = 0;

    public static void startServiceExt(Context context, String action) {
        startServiceExt(context, action, 1, -1, new String[][]{});
    }

    /**
     * Convenience overloads default the style to 1 and the icon to -1, which means no icon extra
     * is sent.
     */
    public static void startServiceExt(Context context, String action, String[]... params) {
        startServiceExt(context, action, 1, -1, params);
    }

    public static void startServiceExt(Context context, String action, int style, String[]... params) {
        startServiceExt(context, action, style, -1, params);
    }

    /**
     * A null action starts the bare service only when no instance is running, and otherwise does
     * nothing. A non-null action always sends an intent. Each params entry is a {key, value} pair
     * put as a string extra, so {{"title","T"},{"msg","M"}} yields extras title=T and msg=M plus
     * style. An entry shorter than two elements throws, and like any failure here it is swallowed,
     * so nothing is started.
     */
    public static void startServiceExt(Context context, String action, int style, int mipmapRes, String[]... params) {
        try {
            if (action == null && overlayService == null) {
                Intent intent1 = new Intent(context, OverlayService.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CompatHelper.startForegroundService(context, intent1);
                return;
            }
            if (action != null) {
                Intent intent = new Intent(context, OverlayService.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(action);
                // -1 marks no icon, so the receiver uses its own default, as ACTION_NOTIFICATION
                // does with screen_capture_ic_notification.
                if (mipmapRes != -1) {
                    intent.putExtra("icon", mipmapRes);
                }
                if (params != null) {
                    for (String[] keys : params) {
                        intent.putExtra(keys[0], keys[1]);
                    }
                }
                intent.putExtra("style", style);
                CompatHelper.startForegroundService(context, intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses PowerManager.isInteractive. A missing PowerManager or any exception reports false, the
     * same answer as a screen that is off.
     */
    public static boolean isScreenOn(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return false;
            } else {
                return powerManager.isInteractive();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends ACTION_RESET through the application context. Every overlay is removed, then the touch
     * button, taitho view, centers (with the strip hidden) and home bar are drawn again.
     */
    public static void resetService() {
        startServiceExt(BaseApplication.getInstance(), ACTION_RESET);
    }

    /**
     * Static bridges to the private methods below, for callers outside this class.
     */
    public static void applyTouchPanelState(OverlayService service, ActionEvent event) {
        service.applyTouchPanelState(event);
    }

    public static void applyTouchPanelStateDelayed(OverlayService service, ActionEvent event) {
        service.applyTouchPanelStateDelayed(event);
    }

    public static void showLockScreenNow(OverlayService service) {
        service.showLockScreenNow();
    }

    public static void unlockScreenNow(OverlayService service) {
        service.unlockScreenNow();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Overlays inflated from this service use the context returned by
        // LocaleHelper.updateContextLocale instead of the raw base context.
        super.attachBaseContext(LocaleHelper.updateContextLocale(base));
    }

    /**
     * Always removes the current notification center first, so there is never more than one. A new
     * one is built only with overlay permission and the setting on, and listenerRunnable is handed
     * to its refreshWindow. action_change_darkmode calls this with null.
     */
    public void drawNC(final Runnable listenerRunnable) {
        try {
            removeNC();
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
            if (AppSettings.get().isNotificationCenterEnabled()) {
                notificationCenter = new NotificationCenterView(this);
                notificationCenter.refreshWindow(listenerRunnable);
            }
        } catch (Exception e) {
            Log.e("draw NC", e);
        }
    }

    /**
     * Only constructs the views; runnableAddCenter attaches them 1200 ms later. isFirstTimer is
     * true for ACION_DRAW_CENTER and for portrait configuration changes on phones, which start
     * with the strip visible. A reset or a plain start passes false and starts with the strip
     * GONE.
     */
    private void drawCenter(boolean isFirstTimer) {
        try {
            removeCenter();
            // The old views were already removed above. So without overlay permission, or with
            // both centers disabled, no center is left at all.
            if (!Settings.canDrawOverlays(this) || (!AppSettings.get().isControlCenterEnabled() && !AppSettings.get().isNotificationCenterEnabled())) {
                return;
            }
            if (AppSettings.get().isControlCenterEnabled()) {
                controlCenter = new ControlCenterView(this);
                if (AppSettings.get().getBoolean(R.string.pref_key_enable_cc_ext, true)) {
                    ccExt = new ControlCenterExtView(this);
                }
            }
            if (AppSettings.get().isNotificationCenterEnabled()) {
                notificationCenter = new NotificationCenterView(this);
            }
            centerExt = new View(this);
            WindowManager.LayoutParams layoutParams;
            // TYPE_APPLICATION_OVERLAY is the overlay window type allowed from API 26, and older
            // releases use TYPE_PHONE. The same split recurs for the other windows in this class,
            // except the lock screen, which uses TYPE_SYSTEM_ERROR before API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        BaseUtils.genpx(this, 12),
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            } else {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        BaseUtils.genpx(this, 12),
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT
                );
            }
            // Full width and BaseUtils.genpx(this, 12) pixels tall, pinned to the top centre.
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            centerExt.setBackgroundColor(Color.TRANSPARENT);
            // Returning true consumes every touch on the strip, so none reaches the window
            // underneath. AnimationConstants.handleTouch receives each event first.
            centerExt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    AnimationConstants.handleTouch(event, view);
                    return true;
                }
            });
            centerExt.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    try {
                        // A clear SYSTEM_UI_FLAG_FULLSCREEN bit means the status bar is showing.
                        // Then the accessibility service's strip is shown and, the first time
                        // only, its help is drawn.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            isFullScreen = false;
                            if (AccessibilityServiceExt.centerExtAcc != null) {
                                AccessibilityServiceExt.centerExtAcc.setVisibility(View.VISIBLE);
                                // The first-open flag is read and then cleared in one pass, so the
                                // help is offered at most once. It is cleared even when the help
                                // is not drawn because the feature is off or the accessibility
                                // instance is null.
                                boolean isFirstOpen = AppSettings.get().getBoolean(R.string.pref_key_help_center_ext_acc, true);
                                AppSettings.get().putBoolean(R.string.pref_key_help_center_ext_acc, false);
                                if (isFirstOpen && AppSettings.get().getBoolean(R.string.pref_key_enable_center_ext_acc, true) && AccessibilityServiceExt.instance != null) {
                                    AccessibilityServiceExt.instance.drawHelpCenterExtAcc();
                                }
                            }
                        } else {
                            isFullScreen = true;
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            centerExt.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Log.e("draw CC NC", e);
            // Stops here when construction fails, so the visibility step and the attach post never
            // run on half-built views.
            return;
        }
        try {
            // The strip and the accessibility strip start visible for a first-timer draw and GONE
            // otherwise. The visibility checks avoid redundant setVisibility calls on the
            // accessibility strip.
            if (isFirstTimer) {
                centerExt.setVisibility(View.VISIBLE);
                if (AccessibilityServiceExt.centerExtAcc != null && AccessibilityServiceExt.centerExtAcc.getVisibility() != View.VISIBLE) {
                    AccessibilityServiceExt.centerExtAcc.setVisibility(View.VISIBLE);
                }
            } else {
                centerExt.setVisibility(View.GONE);
                if (AccessibilityServiceExt.centerExtAcc != null && AccessibilityServiceExt.centerExtAcc.getVisibility() != View.GONE) {
                    AccessibilityServiceExt.centerExtAcc.setVisibility(View.GONE);
                }
            }
            // With pref_key_cc_ext_home on (the default), ccExt is shown whenever it exists and
            // adsVisible is false. With it off, ccExt follows isFirstTimer the same way the strip
            // does.
            boolean cc_ext_home = AppSettings.get().getBoolean(R.string.pref_key_cc_ext_home, true);
            if (cc_ext_home) {
                if (ccExt != null && !adsVisible) {
                    ccExt.setVisibility(View.VISIBLE);
                }
            } else {
                if (isFirstTimer) {
                    if (ccExt != null && !adsVisible) {
                        ccExt.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ccExt != null) {
                        ccExt.setVisibility(View.GONE);
                    }
                }
            }

            // Dropping the pending post first means several drawCenter calls within 1200 ms attach
            // only once, for the latest views.
            handler.removeCallbacks(runnableAddCenter);
            handler.postDelayed(runnableAddCenter, 1200);

        } catch (Exception e) {
            Log.e("draw CC NC", e);
        }
    }

    /**
     * The enable setting defaults to the overlay permission, which the check above has just
     * confirmed, so an unset preference means on. The bar is built here and attached by
     * runnableAddHomeBar 800 ms later, replacing any earlier pending post.
     */
    private void drawHomeBar() {
        try {
            removeHomeBar();
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
            if (AppSettings.get().getBoolean(R.string.pref_key__enable_home_bar, Settings.canDrawOverlays(Application.instance))) {
                homeBar = new HomeBarView(this);
                handler.removeCallbacks(runnableAddHomeBar);
                handler.postDelayed(runnableAddHomeBar, 800);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws only with overlay permission, with pref_key__on_off_annoying on (default off), and in
     * portrait. Otherwise the old view simply stays removed.
     */
    private void drawTaiTho() {
        try {
            removeTaiTho();
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
            if (!AppSettings.get().getBoolean(R.string.pref_key__on_off_annoying, false)) {
                return;
            }
            if (getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                return;
            }
            taithoView = View.inflate(this, R.layout.ip_ox11, null);
            WindowManager.LayoutParams mParams;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The width is the real screen width divided by the valueTaiTho integer resource:
                // a 1080 px width with a resource of 4 gives 270 px. The float division here and
                // the integer division below truncate to the same value for positive sizes.
                mParams = new WindowManager.LayoutParams(
                        (int) (((float) BaseApplication.getInstance().getWidthPixelsReal()) / getResources().getInteger(R.integer.valueTaiTho)),
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT
                );
            } else {
                mParams = new WindowManager.LayoutParams(
                        BaseApplication.getInstance().getWidthPixelsReal() / getResources().getInteger(R.integer.valueTaiTho),
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT
                );
            }
            mParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // applyCutoutMode is applied only from API 28 (P), the level at which display
                // cutout settings exist on WindowManager.LayoutParams.
                WindowUtils.applyCutoutMode(mParams);
            }
            taithoView.setLayoutParams(mParams);

            // As in drawCenter, the pending attach is cancelled first, so repeated calls add the
            // view once, 800 ms after the last call.
            handler.removeCallbacks(runnableAddTaiThoView);
            handler.postDelayed(runnableAddTaiThoView, 800);

        } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("draw tai tho: "));
        }
    }

    /**
     * Removes the old button, and with it the touch panel, before building a new TouchButtonView.
     * The enable setting defaults to the overlay permission, so it is on unless turned off.
     */
    private void drawTouch() {
        try {
            removeTouch();
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
            if (AppSettings.get().getBoolean(R.string.pref_key__enable_ass_touch, Settings.canDrawOverlays(BaseApplication.getInstance()))) {
                touchButton = new TouchButtonView(this);
            }
        } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("draw touch: "));
        }
    }

    /**
     * Reads the configuration lazily on first use. If the resources also report 0, the next call
     * reads it again.
     */
    public int getCurrentOrientation() {
        if (currentOrientation == 0) {
            currentOrientation = this.getResources().getConfiguration().orientation;
        }
        return currentOrientation;
    }

    /**
     * Closes a visible notification center first. Then, with overlay permission, it either builds
     * and attaches the lock screen or refreshes the existing one, and finally tells Home. The
     * window lacks FLAG_NOT_FOCUSABLE, so unlike the strips it can take focus and key input.
     */
    private void showLockScreenNow() {
        if (notificationCenter != null) {
            if (notificationCenter.getVisibility() == View.VISIBLE) {
                notificationCenter.setShown(false);
            }
        }
        try {
            if (Settings.canDrawOverlays(OverlayService.this)) {
                if (lockScreen == null) {

                    // On unlock the screen is removed through unLockScreen, and a pending camera
                    // request is cleared before openCamera so it runs only once.
                    lockScreen = new LockScreenView(this, new LockScreenListener() {
                        @Override
                        public void unLock() {
                            unLockScreen();
                            if (isWaittingCamera) {
                                isWaittingCamera = false;
                                openCamera();
                            }
                        }
                    });
                    WindowManager.LayoutParams mParams;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mParams = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                                PixelFormat.TRANSLUCENT
                        );
                    } else {
                        mParams = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                                PixelFormat.TRANSLUCENT
                        );
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowUtils.applyCutoutMode(mParams);
                    }
                    if (windowManager == null)
                        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    lockScreen.setLayoutParams(mParams);
                    try {
                        windowManager.removeView(lockScreen);
                    } catch (Exception ignored) {
                    }
                    try {
                        windowManager.addView(lockScreen, lockScreen.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    // A new lock screen gets refreshState(true). A reused one gets
                    // refreshState(false) and dismissNotifications(false) before it is shown.
                    lockScreen.refreshState(true);
                    lockScreen.cancelFingerprint();
                    lockScreen.showLockScreen();
                } else {
                    lockScreen.refreshState(false);
                    lockScreen.cancelFingerprint();
                    lockScreen.showLockScreen();
                    lockScreen.dismissNotifications(false);
                }
                if (Home.instance != null) {
                    Home.instance.onLockScreenShown();
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void applyTouchPanelState(ActionEvent event) {
        if (touchPanel != null) {
            touchPanel.revealTouchButton(event.enabled);
        }
    }

    /**
     * A zero delay reveals at once; otherwise an ActionTask carrying the event is posted on the
     * panel after event.delay ms. With no panel the call throws inside the try and nothing
     * happens.
     */
    private void applyTouchPanelStateDelayed(ActionEvent event) {
        try {
            if (event.delay == 0) {
                touchPanel.revealTouchButton(event.enabled);
            } else {
                touchPanel.postDelayed(new ActionTask(this, event, (byte) 0), event.delay);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Phones add the lock screen only in portrait; tablets (R.bool.isTablet) add it in any
     * orientation. The work is posted to the handler, so it runs on the handler's thread whichever
     * thread calls this.
     */
    public void addLockScreen() {
        if (!getResources().getBoolean(R.bool.isTablet) && getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT) {
            return;
        }
        handler.post(new LockScreenTask(this, (byte) 1));
    }

    /**
     * Posts the unlock step to the handler instead of running it inline.
     */
    public void unLockScreen() {
        handler.post(new LockScreenTask(this, (byte) 0));
    }

    /**
     * Removes the lock screen window and clears Application.instance.flag. It also clears
     * NotificationServiceCustom's coCuocGoiDenOTT when that service is running. Home and the pet
     * are refreshed only when Home is alive.
     */
    private void unlockScreenNow() {
        removeLS();
        Application.instance.flag = false;
        if (NotificationServiceCustom.myService != null) {
            NotificationServiceCustom.myService.coCuocGoiDenOTT = false;
        }
        if (Home.instance != null) {
            Home.instance.refreshAfterOverlay();
            PetUpdater.refreshPet();
        }
    }

    /**
     * Forwards the notification only while the lock screen is visible. With a hidden or absent
     * lock screen, the notification is dropped.
     */
    public void addNotification(StatusBarNotification sbn) {
        try {
            if (lockScreen != null) {
                if (lockScreen.getVisibility() == View.VISIBLE) {
                    lockScreen.addNotification(sbn);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("addNotification: "));
        }
    }

    /**
     * Both views reload their whole lists rather than dropping sbn alone. The lock screen reloads
     * directly, and the notification center gets an initNotification task through Tasks.call. Each
     * step holds a lock on its own view.
     */
    public void removeNotification(StatusBarNotification sbn) {
        try {
            if (lockScreen != null) {
                synchronized (lockScreen) {
                    lockScreen.loadNotifications();
                }
            }
            if (notificationCenter != null) {
                synchronized (notificationCenter) {
                    Tasks.call("initNotification", new WindowFocusRunnable(notificationCenter, (byte) 0));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("removeNotification: "));
        }
    }

    /**
     * Binding is not offered; the service is driven only by start intents and EventBus events.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Posts the foreground notification first, then publishes the instance and registers for
     * EventBus events. The isRegistered guard keeps a repeated create from registering twice.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        showNotificationForeground();
        Log.w("onCreate OverlayService -------");
        OverlayService.overlayService = this;
        try {
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            Log.e("register eventBus", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Logging sits in a try because a sticky restart can deliver a null intent.
            Log.v("onStartCommand OverlayService " + intent.getAction());
        } catch (Exception ignored) {
        }
        // Every start re-posts the foreground notification and refreshes the static instance and
        // windowManager before the action is read.
        showNotificationForeground();
        OverlayService.overlayService = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (intent != null && intent.getAction() != null) {
            // Tears down every overlay, drops the foreground state and ends the service. onDestroy
            // then runs removeAll again and unregisters from EventBus.
            if (intent.getAction().equals(ACTION_STOP)) {
                removeAll(true);
                stopForeground(true);
                stopSelf();
            } else if (intent.getAction().equals(ACTION_RESET)) {
                removeAll(true);
                drawTouch();
                drawTaiTho();
                drawCenter(false);
                drawHomeBar();
            } else if (intent.getAction().equals(ACION_REMOVE_ALL_EXT)) {
                // Clears only OverlayManager's popups; the service's own overlays stay in place.
                OverlayManager.getInstance(this).clearViews();
                if (Home.instance != null) {
                    Home.instance.refreshAfterOverlay();
                }
            } else if (intent.getAction().equals(ACION_SHOW_HELP)) {
                // Builds help popup variant 1 across the top and stores it on the manager.
                // OverlayManager's helpTask is posted 400 ms later, after any earlier pending post
                // is cancelled.
                OverlayManager manager = OverlayManager.getInstance(this);
                OverlayTask helpTask = (OverlayTask) manager.helpTask;
                Handler overlayHandler = (Handler) manager.handler;
                try {
                    manager.clearViews();
                    manager.helpView = new OverlayPopupView((Context) manager.context, (byte) 1);
                    WindowManager.LayoutParams params;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                PixelFormat.TRANSLUCENT
                        );
                    } else {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                PixelFormat.TRANSLUCENT
                        );
                    }
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    ((OverlayPopupView) manager.helpView).setLayoutParams(params);
                    overlayHandler.removeCallbacks(helpTask);
                    overlayHandler.postDelayed(helpTask, 400);
                } catch (Exception ignored) {
                }
            } else if (intent.getAction().equals(ACION_SHOW_HELP_EXT)) {
                // The three help-ext actions map to showHelpExt(1), showHelpExt(2) and
                // showHelpExt(3) in that order.
                OverlayManager.getInstance(this).showHelpExt(1);
            } else if (intent.getAction().equals(ACION_SHOW_HELP_EXT1)) {
                OverlayManager.getInstance(this).showHelpExt(2);
            } else if (intent.getAction().equals(ACION_SHOW_HELP_EXT2)) {
                OverlayManager.getInstance(this).showHelpExt(3);
            } else if (intent.getAction().equals(ACION_DRAW_TAI_THO)) {
                drawTaiTho();
            } else if (intent.getAction().equals(ACION_DRAW_CENTER)) {
                drawCenter(true);
            } else if (intent.getAction().equals(ACION_DRAW_HOME_BAR)) {
                drawHomeBar();
            } else if (intent.getAction().equals(ACION_REQUEST_DEFAULT_LAUNCHER)) {
                // Builds full-screen, non-focusable popup variant 0 and stores it on the manager.
                // defaultLauncherTask is posted 2000 ms later, after any pending copy is
                // cancelled.
                OverlayManager manager = OverlayManager.getInstance(this);
                OverlayTask defaultLauncherTask = (OverlayTask) manager.defaultLauncherTask;
                Handler overlayHandler = (Handler) manager.handler;
                try {
                    manager.clearViews();
                    manager.defaultLauncherView = new OverlayPopupView((Context) manager.context, (byte) 0);
                    WindowManager.LayoutParams params = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? new WindowManager.LayoutParams(
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    PixelFormat.TRANSLUCENT)
                            : new WindowManager.LayoutParams(
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.TYPE_PHONE,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    PixelFormat.TRANSLUCENT);
                    ((OverlayPopupView) manager.defaultLauncherView).setLayoutParams(params);
                    overlayHandler.removeCallbacks(defaultLauncherTask);
                    overlayHandler.postDelayed(defaultLauncherTask, 2000);
                } catch (Exception ignored) {
                }
            } else if (intent.getAction().equals(ACION_DRAW_DIALOG)) {
                // Title, message and style (default 1) come from the extras that startServiceExt
                // fills; processAction sends style 2. This full-screen dialog has no
                // FLAG_NOT_FOCUSABLE, so unlike the other popups it can take focus. Its task is
                // posted with no delay.
                OverlayManager manager = OverlayManager.getInstance(this);
                String title = intent.getExtras().getString("title");
                String msg = intent.getExtras().getString("msg");
                int style = intent.getExtras().getInt("style", 1);
                OverlayTask dialogTask = (OverlayTask) manager.dialogTask;
                Handler overlayHandler = (Handler) manager.handler;
                try {
                    manager.clearViews();
                    DialogView dialogView = new DialogView((Context) manager.context, style);
                    manager.dialogView = dialogView;
                    ((TextViewExt) dialogView.binding.title).setText(title);
                    ((TextViewExt) dialogView.binding.message).setText(msg);
                    ((DialogView) manager.dialogView).setDialogTextListener(new DialogListener(manager, style, (byte) 5));
                    WindowManager.LayoutParams params;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                                PixelFormat.TRANSLUCENT
                        );
                    } else {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                                PixelFormat.TRANSLUCENT
                        );
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowUtils.applyCutoutMode(params);
                    }
                    ((DialogView) manager.dialogView).setLayoutParams(params);
                    overlayHandler.removeCallbacks(dialogTask);
                    overlayHandler.post(dialogTask);
                } catch (Exception ignored) {
                }
            } else if (intent.getAction().equals(ACION_DRAW_TOUCH)) {
                drawTouch();
            } else if (intent.getAction().equals(ACTION_NOTIFICATION)) {
                OverlayManager manager = OverlayManager.getInstance(this);
                // startServiceExt adds an icon extra only when it is given one, so
                // screen_capture_ic_notification is used otherwise.
                int icon = intent.getExtras().getInt("icon", R.drawable.screen_capture_ic_notification);
                String title = intent.getExtras().getString("title");
                String msg = intent.getExtras().getString("msg");
                OverlayTask notificationTask = (OverlayTask) manager.notificationTask;
                Handler overlayHandler = (Handler) manager.handler;
                try {
                    manager.clearViews();
                    OverlayPopupView popupView = new OverlayPopupView((Context) manager.context, (byte) 3);
                    manager.notificationView = popupView;
                    // The content is set in its own try, so a binding failure is logged and the
                    // popup is still posted.
                    try {
                        ((ImageViewExt) ((HeaderBinding) popupView.binding).icon).setImageResource(icon);
                        ((TextViewExt) ((HeaderBinding) popupView.binding).title).setText(title);
                        ((TextViewExt) ((HeaderBinding) popupView.binding).message).setText(msg);
                    } catch (Exception e) {
                        Log.e("setContent", e);
                    }
                    WindowManager.LayoutParams params;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                PixelFormat.TRANSLUCENT
                        );
                    } else {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                PixelFormat.TRANSLUCENT
                        );
                    }
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    ((OverlayPopupView) manager.notificationView).setLayoutParams(params);
                    overlayHandler.removeCallbacks(notificationTask);
                    // Posted without delay, after any pending notificationTask is cancelled.
                    overlayHandler.post(notificationTask);
                } catch (Exception e) {
                    Log.e("notification", e);
                }
            } else if (intent.getAction().equals(ACTION_DRAW_WATERMARK)) {
                OverlayManager.getInstance(this);
            } else if (intent.getAction().equals(ACTION_REMOVE_WATERMARK)) {
                OverlayManager.getInstance(this);
            }
        } else {
            // A null intent, as on a sticky restart, or an intent without an action does the same
            // full rebuild as ACTION_RESET.
            removeAll(true);
            drawTouch();
            drawTaiTho();
            drawCenter(false);
            drawHomeBar();
        }
        // START_STICKY asks the system to restart the service after it is killed, which leads into
        // the null-intent branch above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Clears the overlays and unregisters before the static instance is nulled, so event
        // handlers and static helpers stop seeing this service.
        removeAll(true);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        OverlayService.overlayService = null;
        super.onDestroy();
    }

    /**
     * Runs on the main thread, which every branch needs because each one touches views and
     * windows. Unknown action strings match no case and do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        switch (event.action) {
            case "action_resume_touch_panel": {
                if (touchPanel != null) {
                    touchPanel.refreshIcons();
                }
                break;
            }
            // Rebuilds the notification center and drops the lock screen, so the next
            // showLockScreenNow creates a fresh lock screen instead of refreshing the old view.
            case "action_change_darkmode": {
                drawNC(null);
                removeLS();
                break;
            }
            // The three touch-button gestures pass indices 0, 1 and 2. processAction looks up the
            // action each gesture runs.
            case "action_single_click_touch_button": {
                processAction(0);
                break;
            }
            case "action_double_click_touch_button": {
                Log.v("double click");
                processAction(1);
                break;
            }
            case "action_long_press_touch_button": {
                Log.v("long press");
                processAction(2);
                break;
            }
            // Builds a brand-new panel on every event. It inflates touch_panel, binds every
            // required view, attaches the window, wires the listeners, stores the panel in
            // touchPanel and posts an ActionTask with this event. A missing view aborts with an
            // error report and leaves touchPanel as it was.
            case "action_show_touch_panel": {
                Log.d("ACTION_SHOW_TOUCH_PANEL ---- " + touchPanel);
                TouchButtonOverlay panel = new TouchButtonOverlay(this);
                panel.animating = false;
                panel.revealX = 0;
                panel.revealY = 0;
                panel.currentPage = 0;
                panel.expanded = false;
                panel.panelController = new PanelController(panel, (byte) 2);
                View view = ((LayoutInflater) panel.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.touch_panel, null, false);
                // Bind the panel layout; the first missing view is reported by its id
                int missingId;
                // Each lookup stores its id in missingId before the null check, so a break leaves
                // missingId on the first id not found, which the report after the block names.
                // touch_panel_center and touch_panel_guide_line are only checked for presence and
                // are not kept.
                bind:
                {
                    missingId = R.id.child0;
                    ImageViewExt child0 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child0, view);
                    if (child0 == null) break bind;
                    missingId = R.id.child1;
                    ImageViewExt child1 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child1, view);
                    if (child1 == null) break bind;
                    missingId = R.id.child2;
                    ImageViewExt child2 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child2, view);
                    if (child2 == null) break bind;
                    missingId = R.id.child3;
                    ImageViewExt child3 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child3, view);
                    if (child3 == null) break bind;
                    missingId = R.id.child4;
                    ImageViewExt child4 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child4, view);
                    if (child4 == null) break bind;
                    missingId = R.id.child5;
                    ImageViewExt child5 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child5, view);
                    if (child5 == null) break bind;
                    missingId = R.id.child6;
                    ImageViewExt child6 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child6, view);
                    if (child6 == null) break bind;
                    missingId = R.id.child7;
                    ImageViewExt child7 = (ImageViewExt) ViewFinder.findChildViewById(R.id.child7, view);
                    if (child7 == null) break bind;
                    missingId = R.id.childControlCenter;
                    TouchPanelChild childControlCenter = (TouchPanelChild) ViewFinder.findChildViewById(R.id.childControlCenter, view);
                    if (childControlCenter == null) break bind;
                    missingId = R.id.childDevice;
                    TouchPanelChild childDevice = (TouchPanelChild) ViewFinder.findChildViewById(R.id.childDevice, view);
                    if (childDevice == null) break bind;
                    missingId = R.id.childFavorite;
                    TouchPanelChild childFavorite = (TouchPanelChild) ViewFinder.findChildViewById(R.id.childFavorite, view);
                    if (childFavorite == null) break bind;
                    missingId = R.id.childHome;
                    TouchPanelChild childHome = (TouchPanelChild) ViewFinder.findChildViewById(R.id.childHome, view);
                    if (childHome == null) break bind;
                    missingId = R.id.childNotification;
                    TouchPanelChild childNotification = (TouchPanelChild) ViewFinder.findChildViewById(R.id.childNotification, view);
                    if (childNotification == null) break bind;
                    missingId = R.id.childRecent;
                    TouchPanelChild childRecent = (TouchPanelChild) ViewFinder.findChildViewById(R.id.childRecent, view);
                    if (childRecent == null) break bind;
                    missingId = R.id.clApps;
                    ConstraintLayout clApps = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clApps, view);
                    if (clApps == null) break bind;
                    missingId = R.id.clContent;
                    ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clContent, view);
                    if (clContent == null) break bind;
                    missingId = R.id.clDevices;
                    ConstraintLayout clDevices = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clDevices, view);
                    if (clDevices == null) break bind;
                    missingId = R.id.delete0;
                    ImageViewExt delete0 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete0, view);
                    if (delete0 == null) break bind;
                    missingId = R.id.delete1;
                    ImageViewExt delete1 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete1, view);
                    if (delete1 == null) break bind;
                    missingId = R.id.delete2;
                    ImageViewExt delete2 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete2, view);
                    if (delete2 == null) break bind;
                    missingId = R.id.delete3;
                    ImageViewExt delete3 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete3, view);
                    if (delete3 == null) break bind;
                    missingId = R.id.delete4;
                    ImageViewExt delete4 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete4, view);
                    if (delete4 == null) break bind;
                    missingId = R.id.delete5;
                    ImageViewExt delete5 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete5, view);
                    if (delete5 == null) break bind;
                    missingId = R.id.delete6;
                    ImageViewExt delete6 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete6, view);
                    if (delete6 == null) break bind;
                    missingId = R.id.delete7;
                    ImageViewExt delete7 = (ImageViewExt) ViewFinder.findChildViewById(R.id.delete7, view);
                    if (delete7 == null) break bind;
                    missingId = R.id.devicesLock;
                    TouchPanelChild devicesLock = (TouchPanelChild) ViewFinder.findChildViewById(R.id.devicesLock, view);
                    if (devicesLock == null) break bind;
                    missingId = R.id.devicesPower;
                    TouchPanelChild devicesPower = (TouchPanelChild) ViewFinder.findChildViewById(R.id.devicesPower, view);
                    if (devicesPower == null) break bind;
                    missingId = R.id.devicesQuickSettings;
                    TouchPanelChild devicesQuickSettings = (TouchPanelChild) ViewFinder.findChildViewById(R.id.devicesQuickSettings, view);
                    if (devicesQuickSettings == null) break bind;
                    missingId = R.id.devicesScreenShot;
                    TouchPanelChild devicesScreenShot = (TouchPanelChild) ViewFinder.findChildViewById(R.id.devicesScreenShot, view);
                    if (devicesScreenShot == null) break bind;
                    missingId = R.id.devicesVolumeDown;
                    TouchPanelChild devicesVolumeDown = (TouchPanelChild) ViewFinder.findChildViewById(R.id.devicesVolumeDown, view);
                    if (devicesVolumeDown == null) break bind;
                    missingId = R.id.devicesVolumeUp;
                    TouchPanelChild devicesVolumeUp = (TouchPanelChild) ViewFinder.findChildViewById(R.id.devicesVolumeUp, view);
                    if (devicesVolumeUp == null) break bind;
                    missingId = R.id.ivBackApps;
                    ImageViewExt ivBackApps = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivBackApps, view);
                    if (ivBackApps == null) break bind;
                    missingId = R.id.ivBackDevices;
                    ImageViewExt ivBackDevices = (ImageViewExt) ViewFinder.findChildViewById(R.id.ivBackDevices, view);
                    if (ivBackDevices == null) break bind;
                    missingId = R.id.themeBgAll;
                    ThemeBackground themeBgAll = (ThemeBackground) ViewFinder.findChildViewById(R.id.themeBgAll, view);
                    if (themeBgAll == null) break bind;
                    missingId = R.id.themeBgApps;
                    ThemeBackground themeBgApps = (ThemeBackground) ViewFinder.findChildViewById(R.id.themeBgApps, view);
                    if (themeBgApps == null) break bind;
                    missingId = R.id.themeBgDevices;
                    ThemeBackground themeBgDevices = (ThemeBackground) ViewFinder.findChildViewById(R.id.themeBgDevices, view);
                    if (themeBgDevices == null) break bind;
                    missingId = R.id.touch_panel_center;
                    if ((TouchPanelChild) ViewFinder.findChildViewById(R.id.touch_panel_center, view) == null) break bind;
                    missingId = R.id.touch_panel_guide_line;
                    if ((Guideline) ViewFinder.findChildViewById(R.id.touch_panel_guide_line, view) == null) break bind;

                    ConstraintLayout root = (ConstraintLayout) view;
                    // The icon0 to icon7, touchButton and anchor fields used below are read from
                    // this holder, not from the local variables bound above.
                    panel.views = new TouchButtonViews(root,
                            child0, child1, child2, child3, child4, child5, child6, child7,
                            childControlCenter, childDevice, childFavorite, childHome, childNotification, childRecent,
                            clApps, clContent, clDevices,
                            delete0, delete1, delete2, delete3, delete4, delete5, delete6, delete7,
                            devicesLock, devicesPower, devicesQuickSettings, devicesScreenShot, devicesVolumeDown, devicesVolumeUp,
                            ivBackApps, ivBackDevices, themeBgAll, themeBgApps, themeBgDevices);
                    // -1 is MATCH_PARENT, so the inflated root fills the panel.
                    panel.addView(root, new FrameLayout.LayoutParams(-1, -1));
                    panel.windowManager = (WindowManager) panel.getContext().getSystemService(Context.WINDOW_SERVICE);
                    panel.setBackgroundColor(Color.TRANSPARENT);
                    WindowManager.LayoutParams panelParams;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Full-screen and non-focusable. FLAG_NOT_TOUCH_MODAL sends touches
                        // outside the window to the windows behind, and FLAG_LAYOUT_NO_LIMITS lets
                        // the window extend past the screen edges.
                        panelParams = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                PixelFormat.TRANSLUCENT
                        );
                    } else {
                        panelParams = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                PixelFormat.TRANSLUCENT
                        );
                    }
                    panel.layoutParams = panelParams;
                    panelParams.x = 0;
                    panelParams.y = 0;
                    panel.setOnClickListener(new PanelClickListener(panel, (byte) 8));
                    panel.views.clContent.setOnClickListener(new ViewClickListener((byte) 8));
                    panel.views.themeBgApps.setOnClickListener(new ViewClickListener((byte) 9));
                    panel.views.themeBgDevices.setOnClickListener(new ViewClickListener((byte) 13));
                    PreferenceStore preferenceStore = AppSettings.get();
                    // The preference holds a percentage and is read straight from the backing
                    // SharedPreferences. The default of 100 gives alpha 1.0, and 75 gives 0.75.
                    panel.setAlpha(((SharedPreferences) preferenceStore.preferences)
                            .getFloat(((Context) preferenceStore.context).getString(R.string.pref_key__touch_panel_alpha), 100.0F) / 100.0F);
                    // The window is attached first. Then the inner touch button is hidden and
                    // RevealStartTask is posted on the panel, before the theme is applied.
                    panel.windowManager.addView(panel, panel.layoutParams);
                    panel.views.touchButton.setVisibility(View.INVISIBLE);
                    panel.post(new RevealStartTask(panel, (byte) 2));
                    int iconStyle = IconPackManager.get().themeConfig.ass.icon_style;
                    TouchButtonViews binding = panel.views;
                    // Icon style 0 tints both back arrows and all eight icons with the theme
                    // colour. Any other style only swaps the two back arrows for the themed
                    // ass_ic_back drawable and leaves the icons untinted.
                    if (iconStyle == 0) {
                        binding.ivBackApps.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.ivBackDevices.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon0.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon1.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon2.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon3.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon4.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon5.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon6.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                        panel.views.icon7.setColorFilter(IconPackManager.get().themeConfig.ass.getIcon_color());
                    } else {
                        binding.ivBackApps.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_back));
                        panel.views.ivBackDevices.setImageDrawable(IconPackManager.get().themeConfig.ass.getIc(R.drawable.ass_ic_back));
                    }
                    // The attached panel is kept GONE here and becomes visible only when something
                    // later changes its visibility.
                    panel.setVisibility(View.GONE);
                    panel.views.childNotification.setOnClickListener(new PanelClickListener(panel, (byte) 9));
                    panel.views.childDevice.setOnClickListener(new PanelClickListener(panel, (byte) 10));
                    panel.views.childControlCenter.setOnClickListener(new PanelClickListener(panel, (byte) 11));
                    panel.views.childHome.setOnClickListener(new PanelClickListener(panel, (byte) 12));
                    panel.views.childRecent.setOnClickListener(new PanelClickListener(panel, (byte) 13));
                    panel.views.anchor.setOnClickListener(new PanelClickListener(panel, (byte) 14));
                    panel.views.ivBackApps.setOnClickListener(new PanelClickListener(panel, (byte) 0));
                    panel.views.ivBackDevices.setOnClickListener(new PanelClickListener(panel, (byte) 1));
                    panel.views.devicesQuickSettings.setOnClickListener(new PanelClickListener(panel, (byte) 2));
                    panel.views.devicesPower.setOnClickListener(new PanelClickListener(panel, (byte) 3));
                    panel.views.devicesScreenShot.setOnClickListener(new PanelClickListener(panel, (byte) 4));
                    panel.views.devicesLock.setOnClickListener(new PanelClickListener(panel, (byte) 5));
                    panel.views.devicesVolumeUp.setOnClickListener(new PanelClickListener(panel, (byte) 6));
                    panel.views.devicesVolumeDown.setOnClickListener(new PanelClickListener(panel, (byte) 7));
                    // The panel itself handles click and long click on all eight icons.
                    panel.views.icon0.setOnClickListener(panel);
                    panel.views.icon0.setOnLongClickListener(panel);
                    panel.views.icon1.setOnClickListener(panel);
                    panel.views.icon1.setOnLongClickListener(panel);
                    panel.views.icon2.setOnClickListener(panel);
                    panel.views.icon2.setOnLongClickListener(panel);
                    panel.views.icon3.setOnClickListener(panel);
                    panel.views.icon3.setOnLongClickListener(panel);
                    panel.views.icon4.setOnClickListener(panel);
                    panel.views.icon4.setOnLongClickListener(panel);
                    panel.views.icon5.setOnClickListener(panel);
                    panel.views.icon5.setOnLongClickListener(panel);
                    panel.views.icon6.setOnClickListener(panel);
                    panel.views.icon6.setOnLongClickListener(panel);
                    panel.views.icon7.setOnClickListener(panel);
                    panel.views.icon7.setOnLongClickListener(panel);
                    // Fills the icons. action_resume_touch_panel calls refreshIcons again on the
                    // stored panel.
                    panel.refreshIcons();
                    // touchPanel is stored before the ActionTask is posted, so that task and later
                    // events find this panel through the service.
                    touchPanel = panel;
                    panel.post(new ActionTask(this, event, (byte) 1));
                    if (Home.instance != null) {
                        PetUpdater.sendPetUpdate(2);
                    }
                    // Returning here skips the failure report below, which is reached only through
                    // a break out of the block.
                    return;
                }
                // getResourceName turns the numeric id into its resource name for the message.
                ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return;
            }
            // Cancels the panel's pending panelController callback, if there is one.
            case "action_touch_panel_remove_runnable_gone": {
                if (touchPanel != null) {
                    touchPanel.removeCallbacks(touchPanel.panelController);
                }
                break;
            }
            // Cancels a pending delayed re-show so the button stays hidden, then fades it out.
            case "action_hide_touch_button": {
                if (touchButton != null) {
                    touchButton.removeCallbacks(runnableShowTouchButton);
                    touchButton.fadeOut();
                }
                break;
            }
            // Fades out now and re-shows after event.delay ms through runnableShowTouchButton. A
            // second event within the delay replaces the pending show, so only the last delay
            // counts.
            case "action_hide_touch_button_delay": {
                if (touchButton != null) {
                    touchButton.removeCallbacks(runnableShowTouchButton);
                    touchButton.fadeOut();
                    touchButton.postDelayed(runnableShowTouchButton, event.delay);
                }
                break;
            }
            // Fades in only when the button is not already VISIBLE, so repeated events do not
            // restart the animation. In that case it also cancels any pending delayed show.
            case "action_show_touch_button": {
                if (touchButton != null) {
                    if (touchButton.getVisibility() != View.VISIBLE) {
                        touchButton.removeCallbacks(runnableShowTouchButton);
                        touchButton.fadeIn();
                    }
                }
                break;
            }
            // Clears adsVisible and brings the touch button back. The strips and ccExt hidden by
            // action_show_ads come back through onStop or a later redraw, not here.
            case "action_hide_ads": {
                adsVisible = false;
                if (touchButton != null) {
                    if (touchButton.getVisibility() != View.VISIBLE) {
                        touchButton.removeCallbacks(runnableShowTouchButton);
                        touchButton.fadeIn();
                    }
                }
                break;
            }
            // Hides the touch button, both top strips and ccExt, and clears OverlayManager's
            // popups. adsVisible then keeps drawCenter and onStop from showing ccExt.
            case "action_show_ads": {
                adsVisible = true;
                if (touchButton != null) {
                    touchButton.removeCallbacks(runnableShowTouchButton);
                    touchButton.fadeOut();
                }
                if (centerExt != null) {
                    centerExt.setVisibility(View.GONE);
                }
                if (AccessibilityServiceExt.centerExtAcc != null && AccessibilityServiceExt.centerExtAcc.getVisibility() != View.GONE) {
                    AccessibilityServiceExt.centerExtAcc.setVisibility(View.GONE);
                }
                if (ccExt != null) {
                    ccExt.setVisibility(View.GONE);
                }
                OverlayManager.getInstance(this).clearViews();
                break;
            }
            // event.enabled shows or hides the strip together with the accessibility strip, and
            // ccExt as well. Each view is skipped when it is absent.
            case "action_visible_or_gone_ccext": {
                if (centerExt != null) {
                    if (event.enabled) {
                        centerExt.setVisibility(View.VISIBLE);
                        if (AccessibilityServiceExt.centerExtAcc != null && AccessibilityServiceExt.centerExtAcc.getVisibility() != View.VISIBLE) {
                            AccessibilityServiceExt.centerExtAcc.setVisibility(View.VISIBLE);
                        }
                    } else {
                        centerExt.setVisibility(View.GONE);
                        if (AccessibilityServiceExt.centerExtAcc != null && AccessibilityServiceExt.centerExtAcc.getVisibility() != View.GONE) {
                            AccessibilityServiceExt.centerExtAcc.setVisibility(View.GONE);
                        }
                    }
                }
                if (ccExt != null) {
                    if (event.enabled) {
                        ccExt.setVisibility(View.VISIBLE);
                    } else {
                        ccExt.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Records the new orientation, then removes overlays without force: phones also lose the lock
     * screen and centers, tablets keep them, and the touch button survives on both. The home bar
     * is always redrawn. Portrait redraws the taitho view and, on phones, the centers with the
     * strip visible. Landscape only hides the accessibility strip.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.v("onConfigurationChanged " + newConfig.orientation + "   " + this.getResources().getConfiguration().orientation);
        currentOrientation = newConfig.orientation;
        removeAll(false);
        // On tablets the surviving touch button receives the new orientation for its limit
        // rectangle.
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (touchButton != null) {
                touchButton.refreshLimitRect(newConfig.orientation);
            }
        }
        drawHomeBar();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            drawTaiTho();
            if (!getResources().getBoolean(R.bool.isTablet)) {
                drawCenter(true);
            }
        } else {
            if (AccessibilityServiceExt.centerExtAcc != null) {
                AccessibilityServiceExt.centerExtAcc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes both centers, then both strips. One try covers every step, so an exception while
     * removing centerExt skips the ccExt removal and leaves both fields set.
     */
    private void removeCenter() {
        try {
            removeCC();
            removeNC();
            if (windowManager == null)
                windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (centerExt != null) {
                centerExt.setVisibility(View.GONE);
                windowManager.removeView(centerExt);
                centerExt = null;
            }
            if (ccExt != null) {
                ccExt.setVisibility(View.GONE);
                windowManager.removeView(ccExt);
                ccExt = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hidden first, then detached. The field is nulled only after removeFromWindow returns, so a
     * failure leaves the old view referenced; removeNC below follows the same order.
     */
    public void removeCC() {
        try {
            if (controlCenter != null) {
                controlCenter.setVisibility(View.GONE);
                controlCenter.removeFromWindow();
                controlCenter = null;
            }
        } catch (Exception ignored) {

        }
    }

    public void removeNC() {
        try {
            if (notificationCenter != null) {
                notificationCenter.setVisibility(View.GONE);
                notificationCenter.removeFromWindow();
                notificationCenter = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hides the button, cancels its pending fadeTask, detaches its window, drops the animator
     * listeners and clears the field. It then removes the touch panel, even when there was no
     * button.
     */
    private void removeTouch() {
        try {
            if (touchButton != null) {
                touchButton.setVisibility(View.GONE);
                touchButton.removeCallbacks(touchButton.fadeTask);
                try {
                    if (touchButton.windowManager != null) {
                        touchButton.windowManager.removeView(touchButton);
                        touchButton.windowManager = null;
                    }
                } catch (Exception ignored) {
                }

                if (touchButton.moveAnimator != null) {
                    touchButton.moveAnimator.removeAllUpdateListeners();
                    touchButton.moveAnimator = null;
                }
                touchButton = null;
            }
        } catch (Exception ignored) {
        }
        removeTouchPanel();
    }

    /**
     * The field is cleared only after the window is removed, so a failure in removeView leaves
     * touchPanel set.
     */
    public void removeTouchPanel() {
        try {
            if (touchPanel != null) {
                touchPanel.setVisibility(View.GONE);
                if (touchPanel.windowManager != null) {
                    touchPanel.windowManager.removeView(touchPanel);
                    touchPanel.windowManager = null;
                }
                touchPanel = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Cancels fingerprint listening before detaching the lock screen. Once the field is null, the
     * next showLockScreenNow builds a new lock screen.
     */
    public void removeLS() {
        try {
            if (windowManager == null)
                windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (lockScreen != null) {
                lockScreen.cancelFingerprint();
                lockScreen.setVisibility(View.GONE);
                windowManager.removeView(lockScreen);
                lockScreen = null;
            }
        } catch (Exception ignored) {
        }
    }

    private void removeTaiTho() {
        try {
            if (windowManager == null)
                windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (taithoView != null) {
                taithoView.setVisibility(View.GONE);
                windowManager.removeView(taithoView);
                taithoView = null;
            }
        } catch (Exception ignored) {
        }
    }

    private void removeHomeBar() {
        try {
            if (homeBar != null) {
                homeBar.setVisibility(View.GONE);
                homeBar.destroy();
                homeBar = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * force adds the touch button and panel to what is removed. Phones always lose the lock screen
     * and centers; tablets lose them only with force. The taitho view, home bar and OverlayManager
     * popups always go. A forced call on a phone removes the lock screen and centers twice, and
     * the second pass finds null fields and does nothing.
     */
    private void removeAll(boolean force) {
        if (force) {
            removeTouch();
            removeLS();
            removeCenter();
        }
        if (!getResources().getBoolean(R.bool.isTablet)) {
            removeLS();
            removeCenter();
        }
        removeTaiTho();
        removeHomeBar();
        OverlayManager.getInstance(this).clearViews();
    }

    /**
     * Accepts at most one gesture per 1000 ms: with taps at 0, 800 and 1200 ms, the one at 800 is
     * dropped. The timestamp is updated before the action code is read, so a code with no case
     * still starts the window. getTouchAction(action) picks the code for the gesture index.
     */
    private void processAction(int action) {
        if (System.currentTimeMillis() - timeProcessAction > 1000) {
            timeProcessAction = System.currentTimeMillis();
            switch (AppSettings.get().getTouchAction(action)) {
                // Shows the control center only when it exists; this code has no fallback when it
                // does not.
                case 6: {
                    // show control center
                    if (overlayService != null) {
                        if (overlayService.controlCenter != null) {
                            overlayService.controlCenter.setVisibility(View.VISIBLE);
                            overlayService.controlCenter.setPanelVisible(true);
                            if (Home.instance != null) {
                                PetUpdater.sendPetUpdate(2);
                            }
                        }
                    }
                    break;
                }
                // The service's own notification center is used when it exists. Otherwise the
                // system shade is opened through the accessibility service, or, without that
                // service, a style-2 dialog asks for accessibility.
                case 5: {
                    // show notification center
                    if (overlayService != null) {
                        if (overlayService.notificationCenter != null) {
                            overlayService.notificationCenter.setVisibility(View.VISIBLE);
                            overlayService.notificationCenter.setShown(true);
                            if (Home.instance != null) {
                                PetUpdater.sendPetUpdate(2);
                            }
                            break;
                        }
                    }
                    if (AccessibilityServiceExt.instance != null) {
                        AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
                    } else {
                        String[][] multi = new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.request_accessibility_asstouch)}};
                        startServiceExt(this, ACION_DRAW_DIALOG, 2, multi);
                    }
                    break;
                }
                // GLOBAL_ACTION_LOCK_SCREEN exists from API 28, so older releases only get a
                // toast.
                case 9: {
                    // lock screen
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (AccessibilityServiceExt.instance != null) {
                            AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                        } else {
                            String[][] multi = new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.request_accessibility_asstouch)}};
                            startServiceExt(this, ACION_DRAW_DIALOG, 2, multi);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.touch_not_support_action), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 7: {
                    // power dialog
                    if (AccessibilityServiceExt.instance != null) {
                        AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
                    } else {
                        String[][] multi = new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.request_accessibility_asstouch)}};
                        startServiceExt(this, ACION_DRAW_DIALOG, 2, multi);
                    }
                    break;
                }
                // getGlobalActionMode() gates only the global action. With the accessibility
                // service present, both centers are closed in every mode; recents below works the
                // same way.
                case 3: {
                    // back
                    if (AccessibilityServiceExt.instance != null) {
                        if (AppSettings.get().getGlobalActionMode() == 0) {
                            AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                        }
                        if (overlayService != null) {
                            if (overlayService.controlCenter != null) {
                                overlayService.controlCenter.setPanelVisible(false);
                            }
                            if (overlayService.notificationCenter != null) {
                                overlayService.notificationCenter.setShown(false);
                            }
                        }
                    } else {
                        String[][] multi = new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.request_accessibility_asstouch)}};
                        startServiceExt(this, ACION_DRAW_DIALOG, 2, multi);
                    }
                    break;
                }
                case 4: {
                    // recents
                    if (AccessibilityServiceExt.instance != null) {
                        if (AppSettings.get().getGlobalActionMode() == 0) {
                            AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                        }
                        if (overlayService != null) {
                            if (overlayService.controlCenter != null) {
                                overlayService.controlCenter.setPanelVisible(false);
                            }
                            if (overlayService.notificationCenter != null) {
                                overlayService.notificationCenter.setShown(false);
                            }
                        }
                    } else {
                        String[][] multi = new String[][]{{"title", getString(R.string.request_accessibility_title)}, {"msg", getString(R.string.request_accessibility_asstouch)}};
                        startServiceExt(this, ACION_DRAW_DIALOG, 2, multi);
                    }
                    break;
                }
                case 2: {
                    LauncherUtils.openHomeScreen(this);
                    break;
                }
                // Goes through EventBus, so the panel is built by the action_show_touch_panel
                // branch of onMessageEvent.
                case 1: {
                    EventBus.getDefault().post(new ActionEvent("action_show_touch_panel"));
                    break;
                }
                // FLAG_ACTIVITY_NEW_TASK is needed because a Service has no task of its own to
                // start the activity in.
                case 8: {
                    Intent intent = new Intent(this, ScreenRecorderActivity.class);
                    intent.putExtra("type", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                }
            }
        }
    }

    /**
     * Not a Service lifecycle callback, since Service defines no onStop. It shows both top strips
     * and shows ccExt unless adsVisible, with a one-time control center help popup. It also
     * restarts the home bar's hide timer and closes both centers.
     */
    public void onStop() {
        if (centerExt != null) {
            if (centerExt.getVisibility() != View.VISIBLE) {
                centerExt.setVisibility(View.VISIBLE);
            }
        }
        if (AccessibilityServiceExt.centerExtAcc != null) {
            if (AccessibilityServiceExt.centerExtAcc.getVisibility() != View.VISIBLE) {
                AccessibilityServiceExt.centerExtAcc.setVisibility(View.VISIBLE);
            }
        }
        if (ccExt != null && !adsVisible) {
            AppSettings settings = AppSettings.get();
            boolean isShowHelp;
            // suppressHelp skips the help once and resets itself, leaving pref_key_help_cc
            // untouched so the help can still appear on a later call. Otherwise the stored flag is
            // read and cleared, so the help appears at most once.
            if (settings.suppressHelp) {
                settings.suppressHelp = false;
                isShowHelp = false;
            } else {
                isShowHelp = settings.getBoolean(R.string.pref_key_help_cc, true);
                settings.putBoolean(R.string.pref_key_help_cc, false);
            }
            if (isShowHelp) {
                OverlayManager manager = OverlayManager.getInstance(this);
                OverlayTask helpCCTask = (OverlayTask) manager.helpCCTask;
                Handler overlayHandler = (Handler) manager.handler;
                try {
                    manager.clearViews();
                    // Builds full-screen popup variant 2, anchored top-left. helpCCTask is posted
                    // 400 ms later, after any pending copy is cancelled.
                    manager.helpCCView = new OverlayPopupView((Context) manager.context, (byte) 2);
                    WindowManager.LayoutParams params;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                PixelFormat.TRANSLUCENT
                        );
                    } else {
                        params = new WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_PHONE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                PixelFormat.TRANSLUCENT
                        );
                    }
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                    ((OverlayPopupView) manager.helpCCView).setLayoutParams(params);
                    overlayHandler.removeCallbacks(helpCCTask);
                    overlayHandler.postDelayed(helpCCTask, 400);
                } catch (Exception ignored) {
                }
            }
            ccExt.setVisibility(View.VISIBLE);
        }
        if (homeBar != null) {
            // The pending hide is cancelled before a new one is set, so the delay restarts from
            // this call.
            homeBar.removeCallbacks(runnableHideHomeBar);
            // Uses the same hide-mode table as OverlayService$6: 0 hides now, 4 never auto-hides,
            // 2 waits 10000 ms, 3 waits 15000 ms and any other mode 3000 ms. For example, mode 3
            // hides the bar 15 s after this call.
            if (AppSettings.get().getHomeBarHideMode() != 0) {
                if (homeBar.indicator != null) {
                    ((LinearLayout) homeBar.indicator.container).setAlpha(1f);
                }
                if (AppSettings.get().getHomeBarHideMode() != 4) {
                    int timeHide = 3000;
                    switch (AppSettings.get().getHomeBarHideMode()) {
                        case 2:
                            timeHide = 10000;
                            break;
                        case 3:
                            timeHide = 15000;
                            break;
                    }
                    homeBar.postDelayed(runnableHideHomeBar, timeHide);
                }
            } else {
                homeBar.hideBar();
            }
        }
        if (controlCenter != null) {
            controlCenter.setPanelVisible(false);
        }
        if (notificationCenter != null) {
            notificationCenter.setShown(false);
        }
    }

    /**
     * Counterpart of onStop and likewise not a lifecycle callback. It hides both strips, hides
     * ccExt only when pref_key_cc_ext_home is off, and hides the home bar at once without
     * cancelling its pending hide.
     */
    public void onResume() {
        if (centerExt != null) {
            if (centerExt.getVisibility() != View.GONE) {
                centerExt.setVisibility(View.GONE);
            }
        }
        if (AccessibilityServiceExt.centerExtAcc != null) {
            if (AccessibilityServiceExt.centerExtAcc.getVisibility() != View.GONE) {
                AccessibilityServiceExt.centerExtAcc.setVisibility(View.GONE);
            }
        }
        boolean cc_ext_home = AppSettings.get().getBoolean(R.string.pref_key_cc_ext_home, true);
        if (!cc_ext_home) {
            if (ccExt != null) {
                if (ccExt.getVisibility() != View.GONE) {
                    ccExt.setVisibility(View.GONE);
                }
            }
        }
        if (homeBar != null) {
            homeBar.hideBar();
        }
    }

    /**
     * Called on every create and start. It builds an auto-cancel notification that opens Home and
     * creates its channel on API 26+. It then enters the foreground through ForegroundHelper on
     * API 29+, or with startForeground and id 1238 before that. Any exception is swallowed, and
     * the service then keeps running without the notification.
     */
    private void showNotificationForeground() {
        try {
            Intent intent = new Intent(this, Home.class);
            // FLAG_IMMUTABLE is required for PendingIntents on API 31+, and FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing matching PendingIntent.
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, 1108, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationBuilder builder = new NotificationBuilder(this, getString(R.string.app_name));
            builder.notification.icon = R.drawable.notification_ic_small;
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_launcher));
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.app_name));
            builder.priority = Notification.PRIORITY_DEFAULT;
            builder.contentIntent = mPendingIntent;
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare();
                // The app name serves as the channel id, name and description. Creating a channel
                // whose id already exists does not add a second one, so repeating this on each
                // start leaves a single channel.
                String channelId = getString(R.string.app_name);
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                channel.setDescription(getString(R.string.app_name));
                notificationManager.createNotificationChannel(channel);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundHelper.startForeground(this, builder.build());
            } else {
                startForeground(1238, builder.build());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Launches the app whose package is at index 7 of DefaultAppLists.apps, when that list is long
     * enough and AppManager finds the app. Otherwise, without camera permission it asks through
     * Home (request code 1255) and does nothing when Home is gone. With permission, it fires the
     * still-image camera intent if an activity resolves it.
     */
    public void openCamera() {
        ArrayList camerApp = DefaultAppLists.apps;
        if (camerApp.size() > 7) {
            App app = AppManager.getInstance(this).findAppByPackage((String) camerApp.get(7));
            if (app != null) {
                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.setClassName(app.getPackageName(), app.getClassName());
                startActivity(launchIntent);
                return;
            }
        }
        if (CompatHelper.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Home.instance != null)
                CompatHelper.requestPermissions(Home.instance, new String[]{Manifest.permission.CAMERA}, 1255);
        } else {
            Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
            // Checking resolveActivity first avoids an ActivityNotFoundException when no installed
            // app handles the intent.
            if (intent.resolveActivity(getPackageManager()) != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
}
