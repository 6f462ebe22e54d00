/*
 * Holds one remote-config client behind a static instance and exposes typed getters for feature
 * flags, ad timings and a chat endpoint; each getter returns a hard-coded fallback when its read
 * throws. init() must run before get(), since get(listener) dereferences the instance. The
 * constructor obtains the client, submits an activation callable, sets XML defaults, starts
 * fetchAndActivate and registers a real-time update listener. When the fetch completes it sets
 * isComplete and notifies whichever RemoteConfigListener is attached at that moment. Failures
 * during construction are only logged.
 */
package com.alnolor.base.manager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.alnolor.base.R;
import com.alnolor.base.utils.BaseConstant;
import com.alnolor.base.utils.Log;

import java.util.LinkedHashSet;

import org.json.JSONObject;

import unnamed.CharRef;
import unnamed.ComponentContainer;
import unnamed.ConfigActivationCallable;
import unnamed.ConfigUpdate;
import unnamed.ConfigUpdateImpl;
import unnamed.ConfigUpdateListener;
import unnamed.ConsentUpdateListener;
import unnamed.ErrorLogger;
import unnamed.RealtimeHandler;
import unnamed.RemoteConfigClient;
import unnamed.RemoteConfigProvider;

public class RemoteConfigManager {

    /**
     * Notified when the initial fetch-and-activate finishes, whether or not that fetch succeeded.
     */
    public interface RemoteConfigListener {
        void onDone();
    }

    /**
     * Null until init() runs; before that, get() returns null and get(listener) throws.
     */
    private static RemoteConfigManager instance;

    private RemoteConfigClient firebaseRemoteConfig;
    private RemoteConfigListener remoteConfigListener;
    /**
     * Set by the fetch callback and checked when a listener is attached, so a listener attached
     * late is still notified.
     */
    private boolean isComplete = false;

    public static RemoteConfigManager get(RemoteConfigListener listener) {
        instance.setRemoteConfigListener(listener);
        return instance;
    }

    /**
     * Plain accessor; it leaves the current listener unchanged.
     */
    public static RemoteConfigManager get() {
        return instance;
    }

    public static void init() {
        instance = new RemoteConfigManager();
    }

    /**
     * Replaces any earlier listener. One attached after completion is called immediately; one
     * attached before is called by the fetch callback. Attaching a listener again after completion
     * calls it again.
     */
    private void setRemoteConfigListener(RemoteConfigListener remoteConfigListener) {
        this.remoteConfigListener = remoteConfigListener;
        if (isComplete && remoteConfigListener != null)
            remoteConfigListener.onDone();
    }

    public RemoteConfigManager() {
        try {
            // Start time for the elapsed milliseconds logged when the fetch completes.
            long timeTmp = System.currentTimeMillis();
            firebaseRemoteConfig = ((RemoteConfigProvider) ComponentContainer.getInstance().get(RemoteConfigProvider.class)).getRemoteConfig();

            CharRef timeoutInSeconds = new CharRef();
            // 3600 is cast through long to char and passed, with (byte) 3, to the callable
            // submitted on the client's executor. The returned task is not kept, so nothing here
            // waits on it before setting defaults.
            timeoutInSeconds.value = 3600;

            CharRef minimumFetchInterval = new CharRef();
            minimumFetchInterval.value = (char) ((long) timeoutInSeconds.value);

            RemoteConfigClient mFirebaseRemoteConfig = firebaseRemoteConfig;

            Tasks.call(mFirebaseRemoteConfig.executor, new ConfigActivationCallable(mFirebaseRemoteConfig, minimumFetchInterval, (byte) 3));
            firebaseRemoteConfig.setDefaultsResId(R.xml.remote_config_defaults_sas);

            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    Log.v("RemoteConfig fetchAndActivate onComplete " + task.isSuccessful() + " " + (System.currentTimeMillis() - timeTmp));
                    // Set even when the task failed, so onDone signals that the fetch finished,
                    // not that it succeeded.
                    isComplete = true;
                    if (remoteConfigListener != null) {
                        remoteConfigListener.onDone();
                    }
                }
            });

            ConfigUpdateListener configUpdateListener = new ConfigUpdateListener() {
                @Override
                public void onUpdate(@NonNull ConfigUpdate configUpdate) {
                    // On each real-time update, the defaults and active config tasks are
                    // collected. Once both complete, ConsentUpdateListener continues them on the
                    // client's executor, and the final callback only logs the keys reported as
                    // updated.
                    Task[] tasks = new Task[2];
                    RemoteConfigClient config = firebaseRemoteConfig;
                    Task task = config.defaultsConfig.get();
                    tasks[0] = task;
                    Task task2 = config.activeConfig.get();
                    tasks[1] = task2;

                    Tasks.whenAllComplete(tasks).continueWithTask(config.executor, new ConsentUpdateListener(config, task, task2, (byte) 5)).addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            Log.d("Remote config updated keys: " + ((ConfigUpdateImpl) configUpdate).updatedKeys);
                        }
                    });
                }

                @Override
                public void onError(@NonNull FirebaseRemoteConfigException firebaseRemoteConfigException) {
                }
            };

            // Registers the listener for real-time config updates
            RealtimeHandler realtimeHandler = firebaseRemoteConfig.realtimeHandler;
            // Adding to the listener set and calling onListenerAdded both happen under the
            // handler's lock, so no other thread synchronizing on it sees one step without the
            // other.
            synchronized (realtimeHandler) {
                ((LinkedHashSet) realtimeHandler.listeners).add(configUpdateListener);
                realtimeHandler.onListenerAdded();
            }
        } catch (Exception e) {
            // Only logged. If firebaseRemoteConfig was never assigned, each getter below throws
            // inside its try and returns its fallback.
            ErrorLogger.log(e, new StringBuilder("RemoteConfigManager "));
        }
    }

    public int splashLoadingTime() {
        try {
            // The long is narrowed to int, keeping its low 32 bits; 15 is returned only when the
            // read throws.
            return (int) firebaseRemoteConfig.getLong("splash_loading_time");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("splashLoadingTime "));
            return 15;
        }
    }

    public long adsInterval() {
        try {
            // The remote value is returned as is; 15 applies only when the read throws.
            return firebaseRemoteConfig.getLong("ads_interval");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("adsInterval "));
            return 15;
        }
    }

    public long intersReloadTime() {
        try {
            return firebaseRemoteConfig.getLong("inters_reload_time");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("intersReloadTime "));
            return 5;
        }
    }

    public long timeReloadCollapsible() {
        try {
            // Fallback 20 on failure; each timing getter has its own constant.
            return firebaseRemoteConfig.getLong("time_reload_collap_ad");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("timeReloadCollapsible "));
            return 20;
        }
    }

    public long collapsInterval() {
        try {
            return firebaseRemoteConfig.getLong("collaps_interval");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("collapsInterval "));
            return 1;
        }
    }

    public boolean permissionScreen() {
        try {
            // Like most boolean flags below, a failed read falls back to true.
            return firebaseRemoteConfig.getBoolean("permission_screen");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("permissionScreen "));
            return true;
        }
    }

    public boolean languageScreen() {
        try {
            return firebaseRemoteConfig.getBoolean("language_screen");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("languageScreen "));
            return true;
        }
    }

    public boolean onboardScreen() {
        try {
            return firebaseRemoteConfig.getBoolean("obd_screen");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("onboardScreen "));
            return true;
        }
    }

    public boolean wallpaperScreen() {
        try {
            return firebaseRemoteConfig.getBoolean("wallpaper_screen");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("wallpaperScreen "));
            return true;
        }
    }

    public boolean iapScreen() {
        try {
            return firebaseRemoteConfig.getBoolean("iap_screen");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("iapScreen "));
            return true;
        }
    }

    public boolean showCollapsibleAd() {
        try {
            return firebaseRemoteConfig.getBoolean("show_collap_ad");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showCollapsibleAd "));
            return true;
        }
    }

    /**
     * Unlike most flags, this one falls back to false. The return after the try is reached only
     * when the read throws.
     */
    public boolean showInterPermission() {
        try {
            return firebaseRemoteConfig.getBoolean("show_inter_permission");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showInterPermission "));
        }
        return false;
    }

    /**
     * The fallback follows the variant: true in BraveStar, false otherwise. The error goes to
     * Log.e rather than ErrorLogger.
     */
    public boolean ratingPopup() {
        try {
            return firebaseRemoteConfig.getBoolean("rating_popup");
        } catch (Exception e) {
            Log.e("rating_popup " + e.getMessage());
            return BaseConstant.isBraveStarVersion();
        }
    }

    public boolean showNativeLanguageClick() {
        try {
            return firebaseRemoteConfig.getBoolean("show_native_language_click");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showNativeLanguageClick "));
            return true;
        }
    }

    public boolean showNativeWeather() {
        try {
            return firebaseRemoteConfig.getBoolean("show_native_weather");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showNativeWeather "));
            return true;
        }
    }

    public boolean showNativePermission() {
        try {
            return firebaseRemoteConfig.getBoolean("show_native_permission");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showNativePermission "));
            return true;
        }
    }

    public boolean showNativeSettingUp() {
        try {
            return firebaseRemoteConfig.getBoolean("show_native_setting_up");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showNativeSettingUp "));
            return true;
        }
    }

    public boolean showNativeOptimizing() {
        try {
            return firebaseRemoteConfig.getBoolean("show_native_optimizing");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showNativeOptimizing "));
            return true;
        }
    }

    public boolean showNativeSettings() {
        try {
            return firebaseRemoteConfig.getBoolean("show_native_setting");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("showNativeSettings "));
            return true;
        }
    }

    /**
     * The fallback is the reverse of ratingPopup's: false in BraveStar, true otherwise.
     */
    public boolean nativeOverlay() {
        try {
            return firebaseRemoteConfig.getBoolean("native_overlay");
        } catch (Exception e) {
            Log.e("nativeSplash " + e.getMessage());
            return !BaseConstant.isBraveStarVersion();
        }
    }

    /**
     * Uses the same variant-based fallback as ratingPopup.
     */
    public boolean adsAppOpen() {
        try {
            return firebaseRemoteConfig.getBoolean("ads_app_open");
        } catch (Exception e) {
            Log.e("adsAppOpen " + e.getMessage());
            return BaseConstant.isBraveStarVersion();
        }
    }

    /**
     * The fixed endpoint is used only when the read throws; an empty remote string is returned as
     * it is.
     */
    public String chatAiApiUrl() {
        try {
            return firebaseRemoteConfig.getString("chat_ai_api_url");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("chatAiApiUrl "));
            return "http://chat.example:40725";
        }
    }

    public int chatAiHistoryLimit() {
        try {
            // Narrowed to int like the other int getters; fallback 5.
            return (int) firebaseRemoteConfig.getLong("chat_history_limit");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("chatAiHistoryLimit "));
            return 5;
        }
    }

    /**
     * One of the few flags that fall back to false.
     */
    public boolean nativeSplash2Floor() {
        try {
            return firebaseRemoteConfig.getBoolean("native_splash_2floor");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("nativeSplash2Floor "));
            return false;
        }
    }

    public int nativeSplash2FloorSkip() {
        try {
            return (int) firebaseRemoteConfig.getLong("native_splash_2floor_skip");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("nativeSplash2FloorSkip "));
            return 5;
        }
    }

    /**
     * Fallback 3 here and 6 in the next getter, each applied only when its read throws.
     */
    public int getNative_theme_start_ad() {
        try {
            return (int) firebaseRemoteConfig.getLong("native_theme_start_ad");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("getAds_interval "));
            return 3;
        }
    }

    public int getNative_theme_item_per_ad() {
        try {
            return (int) firebaseRemoteConfig.getLong("native_theme_item_per_ad");
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("getAds_interval "));
            return 6;
        }
    }

    /**
     * Parses the onboarding_ads string as JSON and reads the key built from id, e.g. id 2 reads
     * onboarding2. Bad JSON, a missing key or a non-boolean value throws, is logged, and yields
     * true.
     */
    public boolean onboardingAds(int id) {
        try {
            JSONObject jsonObject = new JSONObject(firebaseRemoteConfig.getString("onboarding_ads"));
            return jsonObject.getBoolean("onboarding" + id);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("onboardingAds "));
        }
        return true;
    }
}
