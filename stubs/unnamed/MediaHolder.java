package unnamed;

import com.google.android.gms.ads.internal.client.zzea;

/**
 * Stands in for Google Mobile Ads' native ad assets (zzdgt's role, under an invented name) as
 * MediaContentBinder reads them: aspect ratio, preview image, video controller, ad info (with its
 * media size) and main image.
 */
public class MediaHolder {
    public float aspectRatio;
    public Object previewImage;
    public zzea videoController;
    public AdInfo adInfo;
    public MediaImage mainImage;

    public synchronized zzea getVideoController() {
        return videoController;
    }

    public synchronized AdInfo getAdInfo() {
        return adInfo;
    }

    public synchronized MediaImage getMainImage() {
        return mainImage;
    }

    /** The ad's response info as far as its media size goes (zzN). */
    public static class AdInfo {
        public DimensionInfo mediaSize;

        public DimensionInfo zzN() {
            return mediaSize;
        }
    }
}
