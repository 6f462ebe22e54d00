/*
 * Builds a ConsentRequest from UMP ConsentRequestParameters together with data read from the
 * device, the display and the installed app. The steps run in order: debug settings, app id, debug
 * flags, custom data, locale and device fields, display size and cutouts, app identity and
 * version, then extras and the sync id. When neither the parameters nor the manifest meta-data
 * give an app id, the method throws zzg with code 3 before any of the later fields are filled in.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ConsentRequestFactory {
    public final Application application;

    public final ConsentInfoProvider extraInfoProvider;

    public ConsentRequestFactory(
            Application application,
            ConsentInfoProvider extraInfoProvider) {
        this.application = application;
        this.extraInfoProvider = extraInfoProvider;
    }

    public final ConsentRequest buildRequest(
            Activity activity, ConsentRequestParameters requestParameters)
            throws zzg {
        ConsentDebugSettings consentDebugSettings =
                requestParameters.getConsentDebugSettings();
        // Without caller-supplied debug settings, a default set built for the application is used,
        // and its isTestDevice result decides whether any debug flags are added.
        if (consentDebugSettings == null) {
            consentDebugSettings = new ConsentDebugSettings.Builder(application).build();
        }
        ConsentRequest request =
                new ConsentRequest();
        request.customData = Collections.emptyMap();
        request.debugFlags = Collections.emptyList();

        String appId = requestParameters.zza();
        // The app id from the parameters wins. If it is empty, the manifest meta-data is used
        // instead; a NameNotFoundException leaves info null, and the code then reaches the throw
        // below.
        if (TextUtils.isEmpty(appId)) {
            ApplicationInfo info = null;
            try {
                info =
                        application
                                .getPackageManager()
                                .getApplicationInfo(
                                        application.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (info != null && info.metaData != null) {
                appId = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            if (TextUtils.isEmpty(appId)) {
                throw new zzg(
                        3,
                        "The UMP SDK requires a valid application ID in your AndroidManifest.xml"
                                + " through a com.google.android.gms.ads.APPLICATION_ID meta-data"
                                + " tag.\n"
                                + "Example AndroidManifest:\n"
                                + "    <meta-data\n"
                                + "        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n"
                                + "        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        request.appId = appId;

        List<ConsentDebugFlag> flags = Collections.emptyList();
        // Debug flags are only set for a test device. Geography codes 1 to 4 each add one
        // override, other codes add none, and PREVIEWING_DEBUG_MESSAGES is always appended; for
        // example, code 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES]. Devices that
        // are not test devices keep an empty immutable list.
        if (consentDebugSettings.isTestDevice()) {
            flags = new ArrayList<>();
            switch (consentDebugSettings.getDebugGeography()) {
                case 1:
                    flags.add(ConsentDebugFlag.GEO_OVERRIDE_EEA);

                    break;
                case 2:
                    flags.add(ConsentDebugFlag.GEO_OVERRIDE_NON_EEA);

                    break;
                case 3:
                    flags.add(ConsentDebugFlag.GEO_OVERRIDE_REGULATED_US_STATE);

                    break;
                case 4:
                    flags.add(ConsentDebugFlag.GEO_OVERRIDE_OTHER);

                    break;
                default:
                    break;
            }
            flags.add(ConsentDebugFlag.PREVIEWING_DEBUG_MESSAGES);
        }
        request.debugFlags = flags;

        request.customData = extraInfoProvider.getExtraInfo();
        request.underAgeOfConsent = requestParameters.isTagForUnderAgeOfConsent();
        // The default locale becomes a BCP 47 tag such as "en-US".
        request.languageTag = Locale.getDefault().toLanguageTag();

        final DeviceInfo2 deviceInfo = new DeviceInfo2(0);
        deviceInfo.platform = 1;
        deviceInfo.sdkVersion = android.os.Build.VERSION.SDK_INT;
        deviceInfo.model = android.os.Build.MODEL;
        // platform is assigned twice, and the request carries the later value, 2.
        deviceInfo.platform = 2;
        request.deviceInfo = deviceInfo;

        Configuration config = application.getResources().getConfiguration();
        application.getResources().getConfiguration();
        final DisplayInfo displayInfo = new DisplayInfo();
        List<Bounds> cutouts = Collections.emptyList();
        // Cutouts are read only on API 28 and up, and only when the activity, window, decor view,
        // root insets and cutout are all non-null. In every other case the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final Window window = activity == null ? null : activity.getWindow();
            final View decorView = window == null ? null : window.getDecorView();
            final WindowInsets windowInsets =
                    decorView == null ? null : decorView.getRootWindowInsets();
            final DisplayCutout displayCutout =
                    windowInsets == null ? null : windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                cutouts = calculateBounds(displayCutout);
            }
        }
        displayInfo.cutouts = cutouts;
        displayInfo.screenWidthDp = config.screenWidthDp;
        displayInfo.screenHeightDp = config.screenHeightDp;
        // density is the display scale factor, such as 2.75 on a device with 440 dpi.
        displayInfo.density = application.getResources().getDisplayMetrics().density;
        request.displayInfo = displayInfo;

        // If the package lookup fails, packageInfo stays null and versionCode is never set.
        PackageInfo packageInfo = null;
        try {
            packageInfo =
                    application
                            .getPackageManager()
                            .getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        final AppInfo appInfo = new AppInfo((byte) 9);
        appInfo.packageName = application.getPackageName();
        final CharSequence label =
                application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        // A null label gives a null appName instead of throwing.
        appInfo.appName = label != null ? label.toString() : null;
        if (packageInfo != null) {
            appInfo.versionCode =
                    Long.toString(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                    ? packageInfo.getLongVersionCode()
                                    : packageInfo.versionCode);
        }
        request.appInfo = appInfo;

        request.extras = new ConsentRequestExtras((byte) 18);

        request.consentSyncId = requestParameters.getConsentSyncId();

        return request;
    }

    // Collects the non-null bounding rects of the display cutout.
    private static List<Bounds> calculateBounds(DisplayCutout displayCutout) {
        // Every non-null bounding rect is copied field by field into a new Bounds, and null rects
        // are skipped, so the result may be empty.
        NullChecks.checkNotNull(displayCutout);
        List<Bounds> buildBounds = new ArrayList<>();
        for (Rect bounds : displayCutout.getBoundingRects()) {
            if (bounds == null) {
                continue;
            }
            Bounds bound = new Bounds();
            bound.left = bounds.left;
            bound.right = bounds.right;
            bound.top = bounds.top;
            bound.bottom = bounds.bottom;
            buildBounds.add(bound);
        }

        return buildBounds;
    }

}
