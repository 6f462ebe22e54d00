/*
 * Holds process-wide state for the app: a static handle to the Application object, screen sizes, a
 * lazily built shared HTTP client and a remote configuration object. onCreate runs library setup
 * and records the screen size. It then asks loadNewDataConfig to queue background refresh tasks,
 * and starts Adjust attribution when a token resource is set. Configuration flows from a remote
 * JSON response into baseConfig and a cached base.txt file. getBaseConfig falls back to that
 * cache, then to a bundled asset, then to an empty BaseConfig. The static entry points take the
 * instance and call its private methods, so getInstance is only valid after onCreate has set it.
 */
package com.alnolor.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.alnolor.base.dao.BaseConfig;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.LocaleHelper;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.json.JSONObject;

import unnamed.AppInitializer;
import unnamed.ConsentTaskRunnable;
import unnamed.DispatchRunnable3;
import unnamed.ErrorLogger;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.ItemTask;
import unnamed.JsonType;
import unnamed.WebRequest;
import unnamed.WebRequestBuilder;
import unnamed.Timeouts;

public class BaseApplication extends Application {
    /**
     * System property naming a local server (e.g. http://127.0.0.1:8080) that stands in for the servers the
     * code names: when set, every request of the shared HTTP client goes to its scheme, host and port, path
     * and query kept. Unset, URLs stay as written.
     */
    public static final String LOCAL_SERVER_PROPERTY = "base.local.server";
    /**
     * Assigned in onCreate and read through getInstance; it stays null until onCreate reaches that
     * assignment.
     */
    private static BaseApplication instance;
    public ActivityManager activityManager;
    private BaseConfig baseConfig;
    private HttpClient okHttpClient;
    /**
     * Real display size including system decorations, stored as short side then long side; zero
     * until genWH first runs, which the getters map to 1080 and 1920.
     */
    private int widthPixelsReal = 0, heightPixelsReal = 0;
    /**
     * Usable display size from getMetrics, also ordered short side then long side, so rotating the
     * device does not swap the two values.
     */
    public int widthPixels = 0, heightPixels = 0;
    public long timeStart = 0;
    /**
     * Set by processSkipAdsResume when an intent points away from this app; no method in this
     * class resets it.
     */
    public boolean skipAdsResume = false;

    @Override
    public void onCreate() {
        super.onCreate();

        String appToken;
        AdjustConfig config;
        // These two calls run before instance is assigned, so getInstance still returns null while
        // they run.
        AppInitializer.init(this);
        RemoteConfigManager.init();
        instance = this;
        activityManager = new ActivityManager(this);
        // Screen size is first measured here; calling genWH again later reports whether the real
        // width changed.
        genWH();
        File fileFolder = new File(getFilesDir().getPath() + "/txt/");
        fileFolder.mkdirs();

        // With minutesOff 0 the elapsed-time check passes whenever the stored refresh time is not
        // in the future, so each launch normally queues a refresh.
        loadNewDataConfig(null, 0);
        appToken = getString(R.string.adjust_app_token);
        // An empty adjust_app_token resource skips attribution setup and the first-open event
        // entirely.
        if (!TextUtils.isEmpty(appToken)) {
            config = new AdjustConfig(this, appToken,
                    "production");
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.d("onAttributionChanged " + ((attribution != null) ? attribution.toString() : "null"));
                }
            });
            Adjust.initSdk(config);
            // The flag is cleared before the event is logged, so only the first launch that
            // reaches this point logs af_first_open.
            if (BaseSettings.getInstance().firstOpen()) {
                BaseSettings.getInstance().firstOpen(false);
                LogManager.logEvent("af_first_open");
            }
        }
    }

    public Context getApplicationContextExt() {
        return LocaleHelper.updateContextLocale(getApplicationContext());
    }

    /**
     * Uppercases the first letter after the start or after any whitespace and keeps every other
     * character as it is. Non-letters do not use up the pending capital, so "samsung 7a" becomes
     * "Samsung 7A". Null or empty input is returned unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    private void devicesTest() {
        Tasks.call(new ConsentTaskRunnable((byte) 9));
    }

    public static void reportDeviceTest() {
        sendDeviceTest();
    }

    /**
     * The prefix test is case-sensitive. When the model already starts with the manufacturer, only
     * the capitalized model is returned, which avoids a doubled brand. Otherwise, manufacturer
     * "google" with model "Pixel 8" gives "Google Pixel 8".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Builds the query by placeholder substitution: spaces in the device name become %20 and the
     * SDK level is appended, so "Google Pixel 8" on SDK 34 gives Google%20Pixel%208%2034. The
     * advertising-id lookup and the request both block, so this must run off the main thread. Any
     * exception is dropped without logging.
     */
    private static void sendDeviceTest() {
        try {
            String deviceName = getDeviceName();
            deviceName = deviceName.replaceAll(" ", "%20");
            deviceName += "%20" + Build.VERSION.SDK_INT;
            String adsId = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getInstance()).getId();
            Log.d("devicesTest " + deviceName + "   " + adsId);
            HttpClient client = new HttpClient();
            String baseUrlParams = "http://test.devices.example/addDevice.php?device=xxxxxx&adsID=yyyyyy";
            baseUrlParams = baseUrlParams.replace("xxxxxx", deviceName);
            baseUrlParams = baseUrlParams.replace("yyyyyy", adsId);
            WebRequestBuilder requestBuilder = new WebRequestBuilder();
            requestBuilder.url(baseUrlParams);
            WebRequest request = new WebRequest(requestBuilder);
            HttpRequest call = new HttpRequest(client, request);
            call.execute();
        } catch (Exception e) {
        }
    }

    public static void fetchCountryIpInfo(BaseApplication app) {
        app.fetchCountryIpInfoInstance();
    }

    /**
     * Stores the lowercased "country" field of the response in BaseSettings. A non-successful
     * response leaves the stored value as it was, and network or JSON errors are only logged.
     */
    private void fetchCountryIpInfoInstance() {
        try {
            String baseUrlParams = "http://ipinfo.io/json";
            WebRequestBuilder requestBuilder = new WebRequestBuilder();
            requestBuilder.url(baseUrlParams);
            WebRequest request = new WebRequest(requestBuilder);
            HttpRequest call = new HttpRequest(getOkHttpClient(), request);
            HttpResponse response = call.execute();

            if (response.successful) {
                String res = response.body.string();
                JSONObject jsonObject = new JSONObject(res);
                String countryIp = jsonObject.getString("country");
                BaseSettings.getInstance().countryIpInfo(countryIp.toLowerCase());
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("ipinfo "));
        }
    }

    public static void updateDataConfigAndLoad(BaseApplication app, BaseApplicationListener listener) {
        app.updateDataConfigAndLoadInstance(listener);
    }

    /**
     * The refresh time is stamped before the request, so loadNewDataConfig's interval counts from
     * this attempt even if the request fails.
     */
    private void updateDataConfigAndLoadInstance(BaseApplicationListener listener) {
        BaseSettings.getInstance().updateDataConfig(System.currentTimeMillis());
        loadData(listener);
    }

    /**
     * Builds the control request from the app code, install date, version code and premium flag.
     * The version starts as 0 and is replaced only if the package lookup succeeds.
     */
    private void loadData(BaseApplicationListener listener) {
        String url = "https://config-server.example/control-new.php?code=" + getString(R.string.code_app)
                + "&date_install=" + BaseSettings.getInstance().getDateInstall()
                + "&version=" + "0";
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(
                    getApplicationContext().getPackageName(), 0);
            // Swaps the literal segment "&version=0" for the real version code instead of
            // rebuilding the URL.
            url = url.replace("&version=" + 0, "&version=" + pInfo.versionCode);
        } catch (Exception e) {
        }
        url = url + "&deviceID=" + "null";
        url = url + "&country=" + "null";
        url = url + "&referrer=" + "null";
        url = url + "&ipInfo=" + "null";
        url = url + "&packageName=" + getPackageName();
        url = url + "&is_pro=" + (BaseSettings.getInstance().isPremium() ? "1" : "0");
        Log.v("url base: " + url);
        String res = "";
        try {
            String baseUrlParams = url;
            WebRequestBuilder requestBuilder = new WebRequestBuilder();
            requestBuilder.url(baseUrlParams);
            WebRequest request = new WebRequest(requestBuilder);
            HttpRequest call = new HttpRequest(getOkHttpClient(), request);
            HttpResponse response = call.execute();

            // Only a body that parses to a non-null BaseConfig replaces the in-memory config and
            // overwrites base.txt. A failed or unparsable response keeps the previous config and
            // cache.
            if (response.successful) {
                res = response.body.string();
                BaseConfig bc = (BaseConfig) new Gson().fromJson(res, new JsonType<>(BaseConfig.class));
                if (bc != null) {
                    baseConfig = bc;
                    baseConfig.initMoreApps(getApplicationContext());
                    File fileFolder = new File(getFilesDir().getPath() + "/txt/");
                    fileFolder.mkdirs();
                    BaseUtils.writeTxtFile(new File(getApplicationContext().getFilesDir().getPath() + "/txt/base.txt"), res);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("request base: "));
        }
        // Also reached after a failed request, so a config held from earlier still gets
        // initMoreApps; the listener is called on success and failure alike.
        if (baseConfig != null) {
            baseConfig.initMoreApps(getApplicationContext());
        }
        if (listener != null) {
            listener.onDoneLoadData();
        }
    }

    public float letterSpacing() {
        return 0.03f;
    }

    /**
     * A substring test, so any class name containing either package string counts as this app's
     * own.
     */
    public boolean checkMyClassName(String className) {
        String launcherLegacyPackageName = "com.ralrefen.openlauncher";
        String launcherLegacyPackageNameRoot = "com.lorlarix.appcon";

        return (className.contains(launcherLegacyPackageName) || className.contains(launcherLegacyPackageNameRoot));
    }

    public void initExt() {
        loadNewDataConfig(null, 0);
    }

    /**
     * Acts only when at least minutesOff minutes have passed since the stored refresh time; for
     * example, minutesOff 30 with the last refresh 20 minutes ago does nothing. The main task
     * always runs through Tasks.call, and the extra task is queued only while no country is
     * stored.
     */
    public void loadNewDataConfig(BaseApplicationListener listener, long minutesOff) {
        if (System.currentTimeMillis() - BaseSettings.getInstance().updateDataConfig() >= (minutesOff * 60 * 1000)) {
            if (TextUtils.isEmpty(BaseSettings.getInstance().countryIpInfo())) {
                Tasks.call("loadNewDataConfig country", new DispatchRunnable3(BaseApplication.this, (byte) 16));
            }
            Tasks.call("loadNewDataConfig", new ItemTask(BaseApplication.this, listener, (byte) 2));
        }
    }

    public void printfTime(String tag) {
    }

    public void adsVisible(boolean visible) {
    }

    /**
     * Sets skipAdsResume when the intent has no component, targets another package, or names a
     * class outside the strings accepted by checkMyClassName. A null intent, or one aimed at this
     * app's own classes, leaves the flag as it was.
     */
    public void processSkipAdsResume(Intent intent) {
        Log.d("processSkipAdsResume " + intent);
        if (intent != null) {
            if (intent.getComponent() == null) {
                Log.v("processSkipAdsResume intent.getComponent() == null");
                skipAdsResume = true;
                return;
            }
            if (TextUtils.isEmpty(intent.getComponent().getPackageName()) || !intent.getComponent().getPackageName().equals(getPackageName())) {
                Log.v("processSkipAdsResume không phải app mình -----");
                skipAdsResume = true;
                return;
            }
            if (!checkMyClassName(intent.getComponent().getClassName())) {
                Log.v("processSkipAdsResume không phải app mình -----");
                skipAdsResume = true;
                return;
            }
        }
    }

    /**
     * Returns true only when a real width was already recorded and the newly measured short side
     * differs from it, so the first call returns false. Only the width is compared; a change in
     * height alone is not reported.
     */
    public boolean genWH() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        boolean updateScreenSize = false;
        if (wm != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            widthPixels = Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels);
            heightPixels = Math.max(displaymetrics.widthPixels, displaymetrics.heightPixels);
            wm.getDefaultDisplay().getRealMetrics(displaymetrics);
            int widthPixelsRealTemp = Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels);
            heightPixelsReal = Math.max(displaymetrics.widthPixels, displaymetrics.heightPixels);
            if (widthPixelsReal != 0 && widthPixelsReal != widthPixelsRealTemp) {
                updateScreenSize = true;
            }
            widthPixelsReal = widthPixelsRealTemp;
            Log.d("screen size " + widthPixelsReal + " x " + heightPixelsReal);
        }
        return updateScreenSize;
    }

    public void goneCCExt() {
    }

    /**
     * Loads lazily from the cached base.txt if it exists, otherwise from the bundled base.txt
     * asset. Any failure is logged and ends in an empty BaseConfig, so callers never receive null.
     */
    public BaseConfig getBaseConfig() {
        if (baseConfig == null) {
            String res = "";
            try {
                File fileTxt = new File(getApplicationContext().getFilesDir().getPath() + "/txt/base.txt");
                if (fileTxt.exists()) {
                    res = BaseUtils.readTxtFile(fileTxt);
                    baseConfig = (BaseConfig) new Gson().fromJson(res, new JsonType<>(BaseConfig.class));
                    baseConfig.initMoreApps(getApplicationContext());
                } else {
                    res = BaseUtils.readFileFromAsset(getApplicationContext(), "base.txt");
                    baseConfig = (BaseConfig) new Gson().fromJson(res, new JsonType<>(BaseConfig.class));
                    baseConfig.initMoreApps(getApplicationContext());
                }
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("init data base file: "));
            }
        }
        if (baseConfig == null) {
            baseConfig = new BaseConfig();
        }
        return baseConfig;

    }

    /**
     * Returns 1080 until genWH has recorded a real width.
     */
    public int getWidthPixelsReal() {
        return widthPixelsReal == 0 ? 1080 : widthPixelsReal;
    }

    public int getHeightPixelsReal() {
        return heightPixelsReal == 0 ? 1920 : heightPixelsReal;
    }

    /**
     * The client is built once and reused, with 10-second connect, read and write timeouts. The
     * system property is read only on that first build, so setting it later does not affect the
     * cached client.
     */
    public HttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            HttpClientBuilder builder = new HttpClientBuilder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeoutMillis = Timeouts.toMillis(10, TimeUnit.SECONDS);
            builder.writeTimeoutMillis = Timeouts.toMillis(10, TimeUnit.SECONDS);
            String localServer = System.getProperty(LOCAL_SERVER_PROPERTY);
            if (!TextUtils.isEmpty(localServer)) {
                // HttpUrl.get throws IllegalArgumentException for a malformed value, and that
                // exception propagates out of getOkHttpClient.
                HttpUrl local = HttpUrl.get(localServer);
                builder.addInterceptor((Interceptor.Chain chain) -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build())
                        .build()));
            }
            okHttpClient = new HttpClient(builder);
        }
        return okHttpClient;
    }
}
