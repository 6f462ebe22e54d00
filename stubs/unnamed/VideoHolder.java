package unnamed;

import android.os.IBinder;

/**
 * Stands in for Google Mobile Ads' video controller implementation (zzcgx's role, under an invented
 * name) as MediaContentBinder reads it: the lock and the listener told of media changes; its times
 * are those of a video not playing.
 */
public class VideoHolder implements com.google.android.gms.ads.internal.client.zzea {
    public final Object lock = new Object();
    public MediaContentChangedListener listener;
    public float aspectRatio;
    public float currentTime;
    public float duration;

    @Override
    public float zzm() {
        return aspectRatio;
    }

    @Override
    public float zzj() {
        return currentTime;
    }

    @Override
    public float zzk() {
        return duration;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
