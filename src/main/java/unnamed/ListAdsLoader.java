package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.ads.AdsNative;
import com.alnolor.base.dao.NativeAdsItem;

import java.util.ArrayList;

/**
 * Fills the list of native ads shown between list rows up to five: each new ad view is made on
 * the main thread, starts loading and is kept with its creation time.
 */
public final class ListAdsLoader implements Runnable {
    public static final int MAX_ADS = 5;
    public final String adsId;
    public final int layoutId;
    public final ArrayList listAds;

    public ListAdsLoader(String adsId, int layoutId, ArrayList listAds) {
        this.adsId = adsId;
        this.layoutId = layoutId;
        this.listAds = listAds;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (NativeAdsManager.class) {
                while (listAds.size() < MAX_ADS) {
                    AdsNative ads = new AdsNative(BaseApplication.getInstance(), layoutId, false);
                    ads.setAdID(adsId);
                    ads.load();
                    listAds.add(new NativeAdsItem(ads));
                }
            }
        });
    }
}
