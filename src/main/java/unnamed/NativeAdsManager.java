/*
 * Holds shared native ad views for the language, onboarding and permission screens, plus a pool of
 * list ads, and starts the splash ad and consent request flows. Each screen getter builds its view
 * once, keeps it in a static field and detaches it from any earlier parent so the caller can add
 * it to a new layout. loadListAds prunes and refills the pool, pickListAd hands pool items out in
 * turn, and processAdsList inserts null slots into a content list at intervals set by remote
 * config. Premium users get no list ads, and remote config decides which ads load and which splash
 * ad is shown.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;
import com.alnolor.base.ads.AdsAppOpen;
import com.alnolor.base.ads.AdsInter;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.dao.NativeAdsItem;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAdsManager {
    /**
     * Static, so the consent task below is handed to Tasks.call at most once per process, however
     * many times requestConsent runs.
     */
    public static final AtomicBoolean consentTaskStarted = new AtomicBoolean(false);
    public static AdsNative languageAds = null;
    public static AdsNative languageClickAds = null;
    public static AdsNative onboardingAds = null;
    public static AdsNative onboardingFullAds = null;
    public static AdsNative permissionAds = null;
    /**
     * Raw list of NativeAdsItem. pickListAd rotates it, and loadListAds removes expired items and
     * only asks for more while it holds fewer than 5.
     */
    public static final ArrayList listAds = new ArrayList();

    /**
     * Builds the view on the first call only, loads it straight away, and adds side margins of 12
     * and a bottom margin of 6 through BaseUtils.genpx. Later calls return the same cached
     * instance.
     */
    public static AdsNative getLanguageAds() {
        Log.d("getAdsNativeLanguage");
        if (languageAds == null) {
            languageAds = new AdsNative(BaseApplication.getInstance(), R.layout.gnt_start_language, false);
            languageAds.setAdID(BaseApplication.getInstance().getString(R.string.admob_native_id_language));
            languageAds.setKeepLayout(true);
            languageAds.setTag("nativeLanguage");
            languageAds.load();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = BaseUtils.genpx(BaseApplication.getInstance(), 12);
            params.rightMargin = BaseUtils.genpx(BaseApplication.getInstance(), 12);
            params.bottomMargin = BaseUtils.genpx(BaseApplication.getInstance(), 6);

            languageAds.setLayoutParams(params);
        }

        // An Android view that already has a parent cannot be added to another parent, so the
        // cached view is removed from wherever it was last shown before it is returned.
        if (languageAds.getParent() != null) {
            ((ViewGroup) languageAds.getParent()).removeView(languageAds);
        }

        return languageAds;
    }

    public static AdsNative getLanguageClickAds() {
        Log.d("getAdsNativeLanguageClick");
        // When remote config turns this ad off, the method returns null before creating or
        // detaching anything. Callers must handle null, and an instance already cached is kept but
        // not returned.
        if (!RemoteConfigManager.get().showNativeLanguageClick()) {
            return null;
        }
        if (languageClickAds == null) {
            languageClickAds = new AdsNative(BaseApplication.getInstance(), R.layout.gnt_start_language, false);
            languageClickAds.setAdID(BaseApplication.getInstance().getString(R.string.admob_native_id_language_click));
            languageClickAds.setKeepLayout(true);
            languageClickAds.setTag("nativeLanguageClick");
            languageClickAds.load();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = BaseUtils.genpx(BaseApplication.getInstance(), 12);
            params.rightMargin = BaseUtils.genpx(BaseApplication.getInstance(), 12);
            params.bottomMargin = BaseUtils.genpx(BaseApplication.getInstance(), 6);

            languageClickAds.setLayoutParams(params);
        }
        if (languageClickAds.getParent() != null) {
            ((ViewGroup) languageClickAds.getParent()).removeView(languageClickAds);
        }

        return languageClickAds;
    }

    public static AdsNative getOnboardingAds() {
        Log.d("getAdsOnboarding");
        if (onboardingAds == null) {
            onboardingAds = new AdsNative(BaseApplication.getInstance(), R.layout.gnt_start, false);
            onboardingAds.setAdID(BaseApplication.getInstance().getString(R.string.admob_native_id_onboarding));
            onboardingAds.setKeepLayout(true);
            onboardingAds.setTag("nativeOnboarding");
            // The view is created and cached even when slot 0 is turned off. Because creation
            // happens only once, later calls do not retry the load if the flag turns on
            // afterwards.
            if (RemoteConfigManager.get().onboardingAds(0))
                onboardingAds.load();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            onboardingAds.setLayoutParams(params);
        }
        if (onboardingAds.getParent() != null) {
            ((ViewGroup) onboardingAds.getParent()).removeView(onboardingAds);
        }
        return onboardingAds;
    }

    /**
     * Unlike the other screen ads, this one fills its parent in both directions, uses
     * setKeepLayout(false) and setHorizontal(true), and has a FullAdsListener. Its load depends on
     * onboarding slot 1.
     */
    public static AdsNative getOnboardingFullAds() {
        Log.d("getAdsOnboardingFull");
        if (onboardingFullAds == null) {
            onboardingFullAds = new AdsNative(BaseApplication.getInstance(), R.layout.gnt_full_screen, false);
            onboardingFullAds.setAdID(BaseApplication.getInstance().getString(R.string.admob_native_id_onboarding_full));
            onboardingFullAds.setKeepLayout(false);
            onboardingFullAds.setHorizontal(true);
            onboardingFullAds.setTag("nativeOnboardingFull");
            onboardingFullAds.setAdsNativeListener(new FullAdsListener());
            if (RemoteConfigManager.get().onboardingAds(1))
                onboardingFullAds.load();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            onboardingFullAds.setLayoutParams(params);
        }

        if (onboardingFullAds.getParent() != null) {
            ((ViewGroup) onboardingFullAds.getParent()).removeView(onboardingFullAds);
        }

        return onboardingFullAds;
    }

    public static AdsNative getPermissionAds() {
        Log.d("getAdsNativePermission");
        // Same null return as the language click ad when remote config turns this ad off.
        if (!RemoteConfigManager.get().showNativePermission()) {
            return null;
        }
        if (permissionAds == null) {
            permissionAds = new AdsNative(BaseApplication.getInstance(), R.layout.gnt_start, false);
            permissionAds.setAdID(BaseApplication.getInstance().getString(R.string.admob_native_id_permission));
            permissionAds.setKeepLayout(true);
            permissionAds.setTag("nativePermission");
            permissionAds.load();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            permissionAds.setLayoutParams(params);
        }
        if (permissionAds.getParent() != null) {
            ((ViewGroup) permissionAds.getParent()).removeView(permissionAds);
        }
        return permissionAds;
    }

    /**
     * Synchronized on the class, like pickListAd, so two callers cannot rotate the pool at the
     * same time.
     */
    public static synchronized AdsNative getNextListAd() {
        return pickListAd(listAds);
    }

    /**
     * Round robin: takes the first item, makes sure its ad is loading, then moves the item to the
     * end. For example, with items A, B, C the calls return A, B, C, A. The result is null for
     * premium users or an empty list.
     */
    public static synchronized AdsNative pickListAd(ArrayList itemList) {
        Log.d("getNativeAdsItem " + itemList.size() + " false " + BaseSettings.getInstance().isPremium());
        if (BaseSettings.getInstance().isPremium()) {
            return null;
        }
        AdsNative ads = null;
        if (!itemList.isEmpty()) {
            NativeAdsItem adsItem = (NativeAdsItem) itemList.get(0);
            ads = adsItem.getAdsNative();
            // An item can still be unloaded when it is handed out, so loading starts here and the
            // caller gets the view either way.
            if (!ads.isLoaded) {
                ads.load();
            }
            if (ads.getParent() != null) {
                ((ViewGroup) ads.getParent()).removeView(ads);
            }
            //đẩy xuống cuối danh sách
            itemList.remove(adsItem);
            itemList.add(adsItem);
        }

        if (ads != null) {
            Log.d("getNativeAdsItem " + ads);
        }

        return ads;
    }

    public static void loadListAds() {
        String adsId = BaseApplication.getInstance().getString(R.string.admob_native_id_list);
        int layoutId = R.layout.gnt_list_view;
        Log.d("loadNativeAds " + adsId + " 5 false " + BaseSettings.getInstance().isPremium());
        // Going premium destroys every pooled ad view and empties the pool, so pickListAd has
        // nothing to give even if it were called.
        if (BaseSettings.getInstance().isPremium()) {
            for (Object temp : listAds)
                ((NativeAdsItem) temp).getAdsNative().destroy();
            listAds.clear();
            Log.d("không loadNativeAds");
            return;
        }
        Log.d("loadNativeAds trước " + listAds.size());

        // Removing through the iterator avoids a ConcurrentModificationException while expired ads
        // are destroyed and dropped during the loop.
        Iterator iterator = listAds.iterator();
        while (iterator.hasNext()) {
            NativeAdsItem ad = (NativeAdsItem) iterator.next();
            if (ad.isExpired()) {
                ad.getAdsNative().destroy();
                iterator.remove();
            }
        }

        Log.d("loadNativeAds sau " + listAds.size());

        // With 5 or more items left after pruning, nothing new is requested. Otherwise the id,
        // layout and pool go to a ListAdsLoader through Tasks.call.
        if (listAds.size() >= 5) {
            Log.d("size nativeAds >= 5. bỏ qua");
            return;
        }

        Tasks.call(new ListAdsLoader(adsId, layoutId, listAds));
    }


    /**
     * Inserts null markers into list in place. Remote config gives a 1-based start position and a
     * spacing, and when randomItem is true both are scaled by size. Premium users and empty lists
     * leave the list unchanged.
     */
    public static void processAdsList(int size, ArrayList list, boolean randomItem) {
        int startFrom = RemoteConfigManager.get().getNative_theme_start_ad();
        int cycle = RemoteConfigManager.get().getNative_theme_item_per_ad();

        Log.v("processAdsList false " + BaseSettings.getInstance().isPremium());
        if (BaseSettings.getInstance().isPremium()) {
            Log.d("processAdsList bỏ qua");
            return;
        }
        if (list.isEmpty()) {
            return;
        }

        // Turns the 1-based position into an index. For example, start 3 and spacing 4 on 10 items
        // with randomItem false gives index 2. Nulls are then inserted at 2, 6 and 10, and the
        // loop stops at 14 because the list now has 13 items.
        startFrom--;

        if (randomItem) {
            startFrom *= size;
        }
        // A start index past the end means the list is too short for even one marker.
        if (list.size() < startFrom) {
            return;
        }

        try {
            int index = startFrom;
            while (index < list.size()) {
                // Slots that already hold null are skipped. Running the method again with the same
                // config and size therefore finds its earlier markers and adds nothing new.
                if (list.get(index) != null) {
                    list.add(index, null);
                }
                // With randomItem true, size 2, start 3 and spacing 4, the first index is 4 and
                // the step is 1 + 3 * 2 = 7.
                index += randomItem ? (1 + (cycle - 1) * size) : cycle;
            }
        } catch (Exception e) {
            Log.e("processAdsList", e);
        }
    }

    /**
     * Remote config picks the app-open ad or the splash interstitial. The wait passed to
     * waitAndShow is splashLoadingTime() times 10, so a value of 5 becomes 50. The listeners get
     * byte tag 0 on the app-open path and 1 on the interstitial path.
     */
    public static void showSplashAd(Activity activity, SplashCallback callback) {
        if (RemoteConfigManager.get().adsAppOpen()) {
            AdsAppOpen.get().waitAndShow(activity,
                    new AdCompleteListener(callback, (byte) 0),
                    new AdFailedCallback(callback, (byte) 0),
                    RemoteConfigManager.get().splashLoadingTime() * 10);
        } else {
            AdsInter.get(R.string.admob_key_inter_splash).waitAndShow(activity,
                    new AdCompleteListener(callback, (byte) 1),
                    new AdFailedCallback(callback, (byte) 1),
                    RemoteConfigManager.get().splashLoadingTime() * 10);
        }
    }

    /**
     * Asks the User Messaging Platform for a consent update, with listeners for success and
     * failure. It then checks right away whether ads can already be requested.
     */
    public static void requestConsent(Activity activity, ConsentCallback callback) {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.setTagForUnderAgeOfConsent(false);
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, builder.build(),
                new ConsentUpdateListener(activity, consentInformation, callback, (byte) 0),
                new AlbumObserver(callback, (byte) 7));
        Log.d("ump 0000 " + consentInformation.canRequestAds());
        // canRequestAds reflects consent already stored, so on a later launch the callback can get
        // true before the update request returns. When it is false, only the listeners passed
        // above can report a result.
        if (consentInformation.canRequestAds()) {
            // run the one-time initialization task only once
            if (!consentTaskStarted.getAndSet(true)) {
                Tasks.call(new ConsentTaskRunnable((byte) 3));
            }

            callback.onConsentResult(true);
        }
    }
}
