package unnamed;

import com.google.android.gms.ads.internal.client.zzea;

/**
 * Stands in for Google Mobile Ads' IMediaContent (an AIDL interface under an invented name) as
 * MediaContentBinder implements it.
 */
public interface MediaContentApi {
    float getAspectRatio();

    void setImage(WrappedObject image);

    WrappedObject getImage();

    float getCurrentTime();

    float getDuration();

    zzea getVideoController();

    boolean hasVideoController();

    boolean hasPreviewImage();
}
