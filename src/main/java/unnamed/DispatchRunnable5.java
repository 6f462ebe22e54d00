/*
 * Runs one of many deferred actions chosen by a byte tag, so a single Runnable type can be posted
 * to handlers, views or executors for both launcher work and ad or analytics library calls. The
 * three Object fields carry that action's arguments and are cast in run() to the types its branch
 * expects. The tag and the argument types must therefore agree at construction, or run() fails
 * with ClassCastException. Launcher branches cover clock-tick and screen on/off broadcasts,
 * launching an app with a reveal animation, opening a folder popup and showing search results. The
 * remaining branches forward the stored arguments to library calls.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.view.StatusBar;
import com.ralrefen.openlauncher.widget.SHApps;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.alnolor.base.ads.AdsAppOpen;
import com.alnolor.base.ads.AdsListener;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.EditTextExt;
import com.ironsource.B2;
import com.ironsource.Da;
import com.ironsource.R9;
import com.ironsource.S1;
import com.ironsource.S1$c;
import com.ironsource.T8;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.launcher.launcher2022.R;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Immutable holder: all four fields are final and are set once in a constructor, so each run reads
 * the same arguments.
 */
public final class DispatchRunnable5 implements Runnable {


    /**
     * Branch selector for run(). Values 0 to 28 have their own cases, and any other byte value,
     * negatives included, goes to the default branch.
     */
    public final byte tag;
    /**
     * First argument of the chosen branch. Its type depends on tag, for example the tapped View
     * for tag 26 or the receiver helper for tag 4.
     */
    public final Object payload;
    public final Object extra;
    /**
     * Third argument. Despite the name it is not always a callback: tag 26 stores an Intent here
     * and tag 4 a Context.
     */
    public final Object callback;



    /**
     * General constructor. The tag comes last, after the three arguments, which are stored in
     * payload, extra, callback order.
     */
    public DispatchRunnable5(Object p, Object q, Object r, byte t) {
        tag = t;
        payload = p;
        extra = q;
        callback = r;
    }



    /**
     * Fixes the tag at 19, so run() passes the map, context and completion callback to the
     * Mintegral initialisation call.
     */
    public DispatchRunnable5(MintegralMediationAdapter adapter, Map map, Context context, InitializationCompleteCallback callback) {
        this.tag = 19;
        this.payload = map;
        this.extra = context;
        this.callback = callback;
    }

    /**
     * Launch order: app lock screen if locked, else the intent itself, else the package's launch
     * intent, else the store page. A null component or any other exception escaping the outer try
     * is caught and logged, so nothing launches.
     */
    private final void startActivityWithOptions() {
        // For tag 26 the fields hold the tapped view (possibly null), the context used to start
        // activities, and the intent to launch.
        View view = (View) this.payload;
        Context ctx = (Context) this.extra;
        Intent is = (Intent) this.callback;
        try {
            ActivityOptions options = null;
            // Without a view no options are built, and every start call below uses the plain
            // overload without a bundle.
            if (view != null) {
                // The reveal starts at the view's own top-left corner with its measured size, so a
                // 96x96 icon grows out of a 96x96 clip at its position.
                options = ActivityOptions.makeClipRevealAnimation(view
                        , 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()
                );
            }

            Application applicationC = (Application) ctx.getApplicationContext();

            // A lock mode of -1 disables the app lock. Otherwise the component's package and class
            // are looked up in the locked-app table, and a locked app is sent to the passcode
            // screen with both names as extras instead of being started.
            if (AppSettings.getInstance().getAppLockMode() != -1 && HomeDatabase.getInstance().isAppLocked(is.getComponent().getPackageName(), is.getComponent().getClassName())) {
                Intent appLockIntent = new Intent(ctx, AppLockPassActivity.class);
                // NEW_TASK lets the passcode activity start even when ctx is not an Activity.
                appLockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appLockIntent.putExtra("packageName", is.getComponent().getPackageName());
                appLockIntent.putExtra("className", is.getComponent().getClassName());
                if (options == null)
                    ctx.startActivity(appLockIntent);
                else
                    ctx.startActivity(appLockIntent, options.toBundle());
            } else {
                // Starting the launcher's own settings screen sets AppSettings.launchingSettings
                // before the start call.
                if (is.getComponent().getClassName().equals(SettingsActivity.class.getName()))
                    AppSettings.getInstance().launchingSettings = true;

                try {
                    if (options == null)
                        ctx.startActivity(is);
                    else
                        ctx.startActivity(is, options.toBundle());
                } catch (Exception e) {
                    Log.e("e " + e.getMessage());

                    // If the exact component cannot be started, the package's default launch
                    // intent is tried with the same animation options.
                    Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(is.getComponent().getPackageName());

                    try {
                        if (options == null)
                            ctx.startActivity(intent);
                        else
                            ctx.startActivity(intent, options.toBundle());
                    } catch (Exception e1) {
                        Log.e("e1 " + e1.getMessage());

                        // Final fallback when both start attempts throw: open the package's page
                        // in the store.
                        BaseUtils.gotoStore(ctx, is.getComponent().getPackageName());
                    }
                }
            }
            // Reached on every path that did not throw out of the outer try, including the
            // passcode path, so the package is recorded as a recent app even when only its lock
            // screen opened.
            applicationC.getDatabase().insertRecentApp(is.getComponent().getPackageName(), "0");

        } catch (Exception e) {
            Log.e("start activity with options", e);
        }
    }

    @Override
    public final void run() {
        Object l, m, n;
        // Each case casts the fields to its own expected types, so a wrong combination only fails
        // when that case runs.
        byte type = tag;
        switch (type) {
            case 0:
                AdsAppOpen.dispatchShowOnWait((AdsAppOpen) payload
                        , (Activity) extra, (AdsListener) callback);
                return;

            case 1:

                AnalyticsClient.b((Sdk.SDKError.Reason) payload
                        , (String) extra, (com.vungle.ads.internal.util.s) callback);

                return;

            case 2:
                l = this.payload;
                m = this.extra;
                n = this.callback;
                // For tag 2 the load listener sits in extra and the ad in callback, so callback is
                // passed before extra here, unlike in tag 3.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) l, (AppLovinAd) n, (AppLovinAdLoadListener) m);

                return;

            case 3:

                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) payload
                        , (AppLovinError) extra, (AppLovinAdLoadListener) callback);

                return;

            case 4:
                // Tag 4 handles a broadcast: payload is the receiver helper that supplies the
                // application, extra is the received Intent, and callback is the receiving
                // Context.
                ActionReceiverHelper actionReceiverHelper = (ActionReceiverHelper) payload;
                Intent intent = (Intent) extra;
                Context context = (Context) callback;


                Application application = actionReceiverHelper.application;


                switch (intent.getAction()) {
                    case Intent.ACTION_TIME_TICK: {

                        // On every clock tick the network snapshot is rebuilt and pushed to
                        // whichever status views exist. Any exception is logged, so a failure in
                        // one tick does not stop later ticks.
                        try {
                            String strRs = AppSettings.getInstance().getStatusText();

                            // signalType: 0 = wifi, 1 = mobile data, -1 = not connected
                            int signalType = -1, signalLevel = 0;
                            String mobileNetworkName = "";

                            // Wi-Fi takes priority when both Wi-Fi and mobile report connected.
                            // Only Wi-Fi sets a signal level, and only mobile sets a carrier name.
                            if (application.isWifiConnected()) {
                                signalType = 0;
                                WifiManager wifiManager = (WifiManager) application.getApplicationContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                WifiInfo info = wifiManager.getConnectionInfo();
                                // RSSI is bucketed into 4 levels, 0 to 3. For example, a strong
                                // signal of -50 dBm maps to level 3.
                                signalLevel = WifiManager.calculateSignalLevel(info.getRssi(), 4);
                            } else if (application.isMobileConnected()) {
                                signalType = 1;
                                mobileNetworkName = CarrierNameHelper.getCarrierName(application.getApplicationContext());
                            }

                            // The global setting is read with a default of 0, so a missing value
                            // counts as airplane mode off.
                            boolean isAirPlaneModeOn = Settings.Global.getInt(application.getApplicationContext().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;

                            // The home status bar is refreshed only while the Home instance and
                            // its view holder exist.
                            if (Home.instance != null && Home.instance.viewHolder != null) {
                                boolean isGPSEnabled = false;
                                LocationManager lm = (LocationManager) application.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                // A failing GPS lookup is logged and treated as GPS off, so the
                                // rest of the tick still runs.
                                try {
                                    isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                } catch (Exception e) {
                                    Log.e("gps_enabled " + e.getMessage());
                                }

                                StatusBar statusBar = Home.instance.viewHolder.statusBar;
                                if (statusBar.views != null) {
                                    // Posting queues the update on the status bar's message queue,
                                    // where it runs on the UI thread.
                                    statusBar.post(new StatusBarUpdateRunnable(statusBar, strRs, signalType, signalLevel, mobileNetworkName, isGPSEnabled, isAirPlaneModeOn));
                                }
                            }

                            String strRsLS = AppSettings.getInstance().getLockScreenStatusText();
                            if (OverlayService.overlayService != null) {
                                if (OverlayService.overlayService.lockScreen != null) {
                                    // A visible lock screen gets the fresh status texts. When it
                                    // is not visible, the tick is used instead to run the
                                    // default-launcher check.
                                    if (OverlayService.overlayService.lockScreen.getVisibility() == View.VISIBLE) {
                                        OverlayService.overlayService.lockScreen.post(new StatusUpdateRunnable(OverlayService.overlayService.lockScreen, strRs, strRsLS, signalType, signalLevel, mobileNetworkName, isAirPlaneModeOn, (byte) 0));

                                    } else {
                                        ParcelCodec.checkDefaultLauncher(application);
                                    }
                                }

                                // The notification and control centers are refreshed only while
                                // the screen is on. The control center must also be visible, while
                                // the notification center is refreshed whenever it exists.
                                if (OverlayService.isScreenOn(application.getApplicationContext())) {
                                    if (OverlayService.overlayService.notificationCenter != null) {
                                        OverlayService.overlayService.notificationCenter.post(new StatusUpdateRunnable(OverlayService.overlayService.notificationCenter, strRs, strRsLS, signalType, signalLevel, mobileNetworkName, isAirPlaneModeOn, (byte) 1));
                                    }

                                    if (OverlayService.overlayService.controlCenter != null && OverlayService.overlayService.controlCenter.getVisibility() == View.VISIBLE) {
                                        OverlayService.overlayService.controlCenter.post(new ControlCenterUpdateRunnable(OverlayService.overlayService.controlCenter, signalType, signalLevel, mobileNetworkName, isAirPlaneModeOn));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("tik tak overlay service", e);
                        }
                    }
                     break;

                    // Package added and fully-removed actions reach a plain break, so they skip
                    // the screen on/off handling in the default branch.
                    case Intent.ACTION_PACKAGE_ADDED:

                    case Intent.ACTION_PACKAGE_FULLY_REMOVED:
                        break;

                    default: {


                        // Every other action, screen on and off included, sets sessionFlag before
                        // the specific checks below.
                        AppHelper.sessionFlag = true;

                        Log.d("action on/off: " + intent.getAction());

                        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                            // While a call is ringing, tracked here by the application flag and
                            // below by the notification service's OTT flag, run() returns without
                            // adding the lock screen.
                            if (Application.instance.flag) {
                                Log.d("đang có cuộc gọi đến, không add LockScreen");
                                return;
                            }

                            if (NotificationServiceCustom.myService != null && NotificationServiceCustom.myService.coCuocGoiDenOTT) {
                                Log.d("đang có cuộc gọi đến OTT, không add LockScreen");
                                return;
                            }
                            if (OverlayService.overlayService != null) {
                                if (AppSettings.getInstance().isLockScreenEnabled()) {
                                    // After the overlay lock screen is added, whether the system
                                    // keyguard is currently locked is saved under
                                    // pref_key_ls_system.
                                    OverlayService.overlayService.addLockScreen();
                                    KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                                    AppSettings.getInstance().putBoolean(R.string.pref_key_ls_system, myKM.isKeyguardLocked());
                                }
                            }
                        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                            // On screen on, the home screen's watcher is notified and a task is
                            // posted to the overlay lock screen if one exists.
                            if (Home.instance != null && Home.instance.homeContent != null) {
                                Home.instance.viewHolder.screenWatcher.onScreenOn();
                            }
                            if (OverlayService.overlayService != null && OverlayService.overlayService.lockScreen != null) {
                                OverlayService.overlayService.lockScreen.post(new RunnableTask(OverlayService.overlayService.lockScreen, (byte) 4));
                            }
                        }

                    }
                    break;
                }
                return;

            case 5:
                B2.T((B2) payload
                        , (View) this.extra, (FrameLayout.LayoutParams) callback);

                return;

            case 6:

                // Runs the request, then tells the listener and closes the response. The listener
                // is read before execute, and completion plus close happen exactly once whether
                // execute returns or throws.
                RequestExecutor executor = (RequestExecutor) payload;

                RequestTask request = (RequestTask) extra;

                ResponseHandle response = (ResponseHandle) callback;
                CompletionListener listener = executor.listener;
                try {
                    executor.execute(request, response);
                } catch (Throwable th) {
                    try {
                        // The rethrow inside try makes the finally block notify and close before
                        // the throwable continues upward, so the statements after the catch run
                        // only on success.
                        throw th;
                    } finally {
                        listener.onCompleted(request, response);
                        response.close();
                    }
                }
                listener.onCompleted(request, response);
                response.close();
                return;

            case 7:
                l = this.payload;
                m = this.extra;
                n = this.callback;
                // Logs a personalization assignment for one config key, held in extra, using the
                // payload in callback. Nothing is logged unless an analytics sink exists, both
                // JSON objects are non-empty, the key has metadata with a non-empty choiceId, and
                // that choiceId differs from the last one logged for the key.
                ChoiceAssignmentState choiceAssignmentState = ((ChoiceAssignmentHandler) l).state;
                AnalyticsEventSink sink = (AnalyticsEventSink) ((LazyProvider) choiceAssignmentState.analyticsProvider).get();
                if (sink == null) {
                    return;
                }
                JSONObject citations = ((ChoiceAssignmentPayload) n).personalizationMetadata;
                if (citations.length() < 1) {
                    return;
                }
                JSONObject augmentationIdToArmKey = ((ChoiceAssignmentPayload) n).configValues;
                if (augmentationIdToArmKey.length() < 1) {
                    return;
                }
                JSONObject jsonArmChoice = citations.optJSONObject((String) m);
                if (jsonArmChoice == null) {
                    return;
                }
                String choiceId = jsonArmChoice.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                String lastArmApplied = (String) m;
                // Check and update happen under a single lock on the map, so concurrent runs with
                // the same key and id log at most once. Example: if the stored id for key "k" is
                // "c1", a run with "c1" returns, while a run with "c2" stores "c2" and logs.
                synchronized ((Map) choiceAssignmentState.lastChoiceIds) {
                    if (choiceId.equals(((Map) choiceAssignmentState.lastChoiceIds).get(lastArmApplied))) {
                        return;
                    }
                    ((Map) choiceAssignmentState.lastChoiceIds).put(lastArmApplied, choiceId);
                }

                Bundle bundle = ErrorLogger.bundleOf("arm_key", (String) m);
                bundle.putString("arm_value", augmentationIdToArmKey.optString((String) m));
                bundle.putString("personalization_id", jsonArmChoice.optString("personalizationId"));
                // armIndex defaults to -1 when the metadata lacks it. The string fields default to
                // empty through optString.
                bundle.putInt("arm_index", jsonArmChoice.optInt("armIndex", -1));
                bundle.putString("group", jsonArmChoice.optString("group"));
                AnalyticsLogger logger = (AnalyticsLogger) sink;
                logger.logEvent("fp", "personalization_assignment", bundle);

                // A second event carries only the choice id, under _fpid.
                Bundle payload2 = new Bundle();
                payload2.putString("_fpid", choiceId);
                logger.logEvent("fp", "_fpc", payload2);
                return;

            case 8:
                Da.f((LevelPlayAdInfo) payload
                        , (LevelPlayAdError) this.extra, (Da) callback);

                return;

            case 9:

                // Finds a font provider for emoji loading, gives its loader the supplied executor
                // under the loader's lock, then starts the load. Any throwable, including the
                // missing-provider case, goes to the init callback, and the executor is shut down.
                EmojiInitTask emojiInitTask = (EmojiInitTask) payload;

                EmojiInitCallback initCallback = (EmojiInitCallback) extra;

                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) callback;
                try {
                    FontProviderResult fontResult = FontProviderHelper.findFontProvider(emojiInitTask.context);
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiLoader emojiLoader = (EmojiLoader) fontResult.loader;

                    // The executor is assigned under the loader's own lock before load() is
                    // called, so the load can use it.
                    synchronized (((EmojiLoaderState) emojiLoader).lock) {
                        ((EmojiLoaderState) emojiLoader).executor = threadPoolExecutor;
                    }

                    emojiLoader.load(new EmojiLoaderCallback(initCallback, threadPoolExecutor));
                    return;
                } catch (Throwable t) {
                    initCallback.onFailed(t);
                    threadPoolExecutor.shutdown();
                    return;
                }


            case 10:
                l = this.payload;
                m = this.extra;
                n = this.callback;
                // The finally block completes the task with null whether the message handling
                // returns or throws, so anything waiting on the task is released in both cases.
                try {
                    ((FirebaseMessagingService) l).b((Intent) m);
                    return;

                } finally {
                    ((TaskCompletionSource) n).setResult(null);
                }

            case 11:
                // Places the folder popup over the tapped item at scale zero, then animates it to
                // the centre of the popup view at full scale. Pivots on the side nearest the item
                // make the growth appear to start from it.
                GroupPopupViewNew groupPopupViewNew = (GroupPopupViewNew) payload;

                AppItemView itemView = (AppItemView) this.extra;

                Item item = (Item) callback;
                int state = GroupPopupViewNew.popupState;
                try {
                    float topPadding = AppItemView.offsetY;
                    // endX is the icon's horizontal inset inside the item view. For example, width
                    // 200 and icon size 120 give 40.
                    float endX = (itemView.getWidth() - itemView.getIconSize()) / 2.0f;
                    int statusBarHeight = 0;
                    try {
                        // The status bar height stays 0 when the home view chain is not available.
                        statusBarHeight = Home.instance.viewHolder.statusBar.getHeight();
                    } catch (Exception ignored) {
                    }
                    float pivotY = (float) groupPopupViewNew.popupHeight;
                    // If the icon's left edge lies in the left half, the popup's left edge starts
                    // there with pivot 0. Otherwise its right edge lines up with the icon's right
                    // edge and the pivot is the content's right side. Example: x 100 with endX 40
                    // in a 1080-wide view gives popupX 140.
                    if (itemView.getX() + endX < groupPopupViewNew.getWidth() / 2.0f) {
                        groupPopupViewNew.popupX = itemView.getX() + endX;
                        ((LinearLayout) groupPopupViewNew.binding.content).setPivotX(0.0f);
                    } else {
                        groupPopupViewNew.popupX = ((itemView.getX() + ((float) itemView.getIconSize())) + endX) - ((float) ((LinearLayout) groupPopupViewNew.binding.content).getWidth());
                        ((LinearLayout) groupPopupViewNew.binding.content).setPivotX((float) ((LinearLayout) groupPopupViewNew.binding.content).getWidth());
                    }
                    // Desktop items choose top or bottom placement the same way vertically. Items
                    // from other containers always open upward from the icon, with the desktop,
                    // pager indicator and indicator margin heights added to the y value.
                    if (item.getItemPosition() == ContainerType.Desktop) {
                        if (itemView.getY() + topPadding + ((float) statusBarHeight) < groupPopupViewNew.getHeight() / 2.0f) {
                            groupPopupViewNew.popupY = itemView.getY() + topPadding + ((float) statusBarHeight);
                            ((LinearLayout) groupPopupViewNew.binding.content).setPivotY(0.0f);
                        } else {
                            groupPopupViewNew.popupY = ((((itemView.getY() + topPadding) + ((float) statusBarHeight)) + ((float) itemView.getIconSize())) - pivotY);
                            ((LinearLayout) groupPopupViewNew.binding.content).setPivotY(pivotY);
                        }
                    } else {
                        groupPopupViewNew.popupY = ((((itemView.getY() + topPadding) + ((float) statusBarHeight)) + ((float) itemView.getIconSize())) - pivotY);
                        if (Home.instance.viewHolder != null) {
                            groupPopupViewNew.popupY += (float) Home.instance.viewHolder.desktop.getHeight();
                        }
                        if (Home.instance.viewHolder != null) {
                            groupPopupViewNew.popupY += (float) Home.instance.viewHolder.pagerIndicator.getHeight();
                            groupPopupViewNew.popupY += (float) groupPopupViewNew.getContext().getResources().getDimensionPixelSize(R.dimen.pager_indicator_margin_bottom);
                        }
                        ((LinearLayout) groupPopupViewNew.binding.content).setPivotY((float) groupPopupViewNew.popupHeight);
                    }
                    ((LinearLayout) groupPopupViewNew.binding.content).setX(groupPopupViewNew.popupX);
                    ((LinearLayout) groupPopupViewNew.binding.content).setY(groupPopupViewNew.popupY);
                    ((EditTextExt) groupPopupViewNew.binding.titleEdit).setAlpha(0.0f);
                    ((LinearLayout) groupPopupViewNew.binding.content).setScaleX(0.0f);
                    ((LinearLayout) groupPopupViewNew.binding.content).setScaleY(0.0f);
                    int targetWidth = ((LinearLayout) groupPopupViewNew.binding.content).getWidth();
                    // A content width of 0 means the content is not laid out yet. The target is
                    // then estimated as the view width minus the folder margin on both sides, e.g.
                    // 1080 - 2 * 24 = 1032.
                    if (targetWidth == 0) {
                        targetWidth = (groupPopupViewNew.getWidth() - (groupPopupViewNew.getResources().getDimensionPixelSize(R.dimen.folder_margin) * 2));
                    }
                    ((LinearLayout) groupPopupViewNew.binding.content).animate().x(((float) (groupPopupViewNew.getWidth() - targetWidth)) / 2.0f).y(((float) (groupPopupViewNew.getHeight() - groupPopupViewNew.popupHeight)) / 2.0f).scaleX(1.0f).scaleY(1.0f).setListener(new FolderAnimationListener(groupPopupViewNew, (byte) 1)).start();
                } catch (Exception e) {
                    Log.e("group popup view new", e);
                }
                // Runs even if positioning threw. It clears focus and, when jumpToFreePage is set,
                // opens the page index from findFreePage if that page exists.
                if (Home.instance != null) {
                    Home.instance.updateFocus(null, false);
                    if (Home.instance.jumpToFreePage) {
                        int freePage = item.findFreePage();
                        if (groupPopupViewNew.pages.size() > freePage) {
                            ((ViewPager) groupPopupViewNew.binding.viewPager).setCurrentItem(freePage);
                        }
                    }
                }
                return;


            case 12:
                l = this.payload;
                m = this.extra;
                n = this.callback;
                // Tag 12 shows search results: extra is the list of matching apps and callback the
                // list of matching contacts.
                Home home = (Home) ((LongPressAction) l).home;

                HomeViewHolder homeViewHolder = home.viewHolder;
                if (homeViewHolder != null) {
                    SHApps sHApps = homeViewHolder.shApps;

                    // The app list is replaced rather than merged, and the expanded state is
                    // reset, so each new query starts collapsed.
                    sHApps.expanded = false;
                    sHApps.apps.clear();
                    sHApps.apps.addAll((ArrayList) m);
                    sHApps.updateList();

                    if (home.viewHolder.shApps.getAppList().size() == 0) {
                        home.viewHolder.appsContainer.setVisibility(View.GONE);
                        home.viewHolder.shApps.setVisibility(View.GONE);
                        home.viewHolder.appHintText.setText("");
                    } else {
                        home.viewHolder.appsContainer.setVisibility(View.VISIBLE);
                        home.viewHolder.shApps.setVisibility(View.VISIBLE);
                        home.viewHolder.appsTitle.setText(home.getString(R.string.home_search_applications));
                        // The more button appears only above 4 apps. Contacts use a threshold of
                        // 3.
                        if (home.viewHolder.shApps.getAppList().size() > 4) {
                            home.viewHolder.appsMore.setVisibility(View.VISIBLE);
                        } else {
                            home.viewHolder.appsMore.setVisibility(View.GONE);
                        }

                        String s = home.viewHolder.searchEditText.getText().toString();
                        // The inline hint appears for a non-empty query under 20 characters. It
                        // shows the rest of the first app's label in white, followed by the open
                        // text in 60% white. Example: query "ca" and label "Camera" give "mera"
                        // followed by the open text.
                        if (!TextUtils.isEmpty(s) && s.length() < 20) {
                            ArrayList<App> apps = (ArrayList<App>) m;
                            App app = apps.get(0);
                            String stApp = app.getLabel();
                            String open = " - " + home.getString(com.alnolor.base.R.string.open) + " ";
                            try {
                                // Only the label is lowercased. Any index other than 0, including
                                // -1 for no match, throws into the catch, which builds the hint
                                // text from a space and the full label through ErrorLogger.concat.
                                int index1 = stApp.toLowerCase().indexOf(s);
                                if (index1 != 0) {
                                    throw new RuntimeException("index " + index1 + " khác 0");
                                }
                                stApp = stApp.substring(index1 + s.length());
                            } catch (Exception e) {
                                stApp = ErrorLogger.concat(" ", stApp);
                            }
                            SpannableString span = new SpannableString(stApp + open);
                            // An empty remainder gets no white span, since a span cannot cover
                            // zero characters starting at 0.
                            if (stApp.length() >= 1) {
                                span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, stApp.length(), 0);
                            }

                            // The grey span stops one character before the end, leaving the
                            // trailing space of the open text unstyled.
                            span.setSpan(new ForegroundColorSpan(home.getColor(com.alnolor.base.R.color.white60)), stApp.length(), span.length() - 1, 0);

                            home.viewHolder.appHintText.setText(span);
                        } else {
                            home.viewHolder.appHintText.setText("");
                        }
                    }

                    // The contact items are replaced wholesale, and the adapter is told the whole
                    // data set changed.
                    if (home.contactsAdapter != null && home.viewHolder != null) {
                        ((ArrayList) home.contactsAdapter.items).clear();
                        ((ArrayList) home.contactsAdapter.items).addAll((ArrayList) n);
                        home.contactsAdapter.notifyDataSetChanged();

                        if (((ArrayList) home.contactsAdapter.items).size() == 0) {
                            home.viewHolder.contactsContainer.setVisibility(View.GONE);
                        } else {
                            home.viewHolder.contactsContainer.setVisibility(View.VISIBLE);
                            home.viewHolder.contactsTitle.setText(home.getString(R.string.home_search_contacts));
                            if (((ArrayList) home.contactsAdapter.items).size() > 3) {
                                home.viewHolder.contactsMore.setVisibility(View.VISIBLE);
                            } else {
                                home.viewHolder.contactsMore.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                return;

            case 13:
                ImageViewUtils.e((com.applovin.impl.sdk.l) payload
                        , (Bitmap) this.extra, (ImageView) callback);

                return;

            case 14:
                ReflectiveCallerA caller1 = (ReflectiveCallerA) payload;
                ReflectiveCallback callback1 = (ReflectiveCallback) extra;
                Runnable runnable = (Runnable) callback;

                // Skipped once this class is in CrashReporter.reportedObjects, so the reflective
                // registration is not attempted again after that.
                if (CrashReporter.reportedObjects.contains(ReflectiveCallerA.class))
                    return;

                try {
                    ClassLoader classLoader = caller1.listenerClass.getClassLoader();
                    // A dynamic proxy implements the listener interface found at runtime and
                    // routes calls to a handler holding the callback and runnable. registerMethod
                    // is then invoked on the target with the callback's argument and the proxy,
                    // and any throwable is reported against this caller class instead of escaping.
                    Object proxyListener = Proxy.newProxyInstance(classLoader, new Class[]{caller1.listenerClass}, new ReflectiveProxyHandler(caller1, callback1, runnable, (byte) 0));

                    ReflectionInvoker.invoke(caller1.targetClass, caller1.registerMethod, caller1.getTarget(), new Object[]{callback1.argument, proxyListener});
                } catch (Throwable th) {
                    CrashReporter.reportError(ReflectiveCallerA.class, th);
                }

                return;

            case 15:

                ReflectiveCallerB caller = (ReflectiveCallerB) payload;
                ReflectiveCallback callback2 = (ReflectiveCallback) extra;
                Runnable runnable1 = (Runnable) this.callback;

                if (CrashReporter.reportedObjects.contains(ReflectiveCallerB.class))
                    return;

                try {
                    ClassLoader classLoader = caller.listenerClass.getClassLoader();
                    // Same flow as tag 14, but the handler receives the callback and runnable
                    // packed in an array with mode 2, and toArgument converts the callback into
                    // the first argument.
                    Object proxyListener = Proxy.newProxyInstance(classLoader, new Class[]{caller.listenerClass}, new ReflectiveProxyHandlerB(caller, new Object[]{callback2, runnable1}, (byte) 2));

                    ReflectionInvoker.invoke(caller.targetClass, caller.registerMethod, caller.getTarget(), new Object[]{caller.toArgument(callback2), proxyListener});
                } catch (Throwable th) {
                    CrashReporter.reportError(ReflectiveCallerB.class, th);
                }

                return;

            case 16:
                MaxAdViewImpl.l((MaxAdViewImpl) payload
                        , (com.applovin.impl.mediation.ads.a.a_2) this.extra, (com.applovin.impl.i) callback);

                return;

            case 17:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) payload
                        , (com.applovin.impl.g3) this.extra, (MaxAd) callback);

                return;

            case 18:
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) payload
                        , (String) this.extra, (MaxError) callback);

                return;

            case 19:
                Map map = (Map) this.payload;
                Context context1 = (Context) this.extra;
                InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) this.callback;

                // The completion callback is wrapped together with the context before it is handed
                // to the init call.
                MintegralMediationAdapter.d.init(map, context1, new MintegralInitCallback(context1, initializationCompleteCallback, (byte) 27));

                return;

            case 20:

                R9.b((com.ironsource.ue) this.payload
                        , (InitListener) this.extra, (com.ironsource.ue) this.callback);

                return;

            case 21:

                R9.c((InitRequest) this.payload, (Context) this.extra, (InitListener) this.callback);

                return;

            case 22:

                S1$c.b((S1) this.payload, (String) this.extra, (S1.d) this.callback);

                return;

            case 23:

                SdkProperties.a((IUnityAdsInitializationListener) this.payload
                        , (UnityAds.UnityAdsInitializationError) this.extra, (String) this.callback);

                return;

            case 24:

                T8.c((T8) this.payload, (String) this.extra, (LevelPlayImpressionDataListener) this.callback);

                return;

            case 25:

                TTAppEventLogger.f((String) this.payload, (JSONObject) this.extra, (JSONObject) this.callback);

                return;

            case 26:
                // Tag 26 uses the launcher's own app-start path with lock, fallback and recent-app
                // handling.
                startActivityWithOptions();
                return;

            case 27:
                UnityAds.a((IUnityAdsShowListener) this.payload, (String) this.extra, (Throwable) this.callback);

                return;

            case 28:
                UnityAds.c((IUnityAdsLoadListener) this.payload, (String) this.extra, (Throwable) this.callback);

                return;

            // Every tag without its own case lands here, so an unexpected tag value still runs
            // this call with its arguments cast to the types below.
            default:
                W2$a.i((W2) this.payload
                        , (View) this.extra, (View) this.callback);
        }
    }

}
