/*
 * Serves a media-content binder interface: onTransact maps transaction codes 2 to 10 onto the
 * getters and setters below and writes each result into the reply parcel. Most answers come from
 * the shared MediaHolder, whose aspectRatio and previewImage fields are read while holding the
 * holder's monitor, and from its video controller. A wrapper stored through setImage takes
 * precedence over the holder's main image in getImage, and in getAspectRatio after the holder's
 * own ratio and the controller. Code 9 reaches into the controller to store a change listener
 * under that controller's lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.util.client.zzo;

public final class MediaContentBinder extends BinderStub implements MediaContentApi {
    public final MediaHolder mediaHolder;
    /**
     * Null until code 3 or setImage stores a wrapper; once set, getImage returns it without
     * consulting the holder.
     */
    public WrappedObject mainImage;

    public MediaContentBinder(MediaHolder mediaHolder) {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        this.mediaHolder = mediaHolder;
    }

    /**
     * Converts a wrapped Drawable's intrinsic size to width divided by height, e.g. 300 by 150
     * gives 2.0. A null wrapper, a null Drawable, or -1 for either intrinsic dimension (a Drawable
     * with no intrinsic size) gives 0, which callers treat as unknown.
     */
    public static float aspectRatioOf(WrappedObject obj) {
        if (obj != null) {
            Drawable d = (Drawable) ObjectWrapperFactory.unwrap(obj);
            if (d != null && d.getIntrinsicWidth() != -1 && d.getIntrinsicHeight() != -1) {
                return ((float) d.getIntrinsicWidth()) / ((float) d.getIntrinsicHeight());
            }
        }
        return 0.0f;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        Object result;
        // Code 10 is answered after the switch, and codes without a case return false so the
        // transaction is reported as not handled.
        if (code != 10) {
            switch (code) {
                case 2:
                    result = Float.valueOf(getAspectRatio());
                    reply.writeNoException();
                    reply.writeFloat(((Float) result).floatValue());
                    return true;
                case 3:
                    WrappedObject wrapper = ObjectWrapperFactory.wrap(data.readStrongBinder());
                    ParcelHelper.enforceNoData(data);
                    setImage(wrapper);
                    reply.writeNoException();
                    return true;
                case 4:
                    WrappedObject image = getImage();
                    reply.writeNoException();
                    ParcelHelper.writeValue(reply, image);
                    return true;
                case 5:
                    result = Float.valueOf(getCurrentTime());
                    reply.writeNoException();
                    reply.writeFloat(((Float) result).floatValue());
                    return true;
                case 6:
                    result = Float.valueOf(getDuration());
                    reply.writeNoException();
                    reply.writeFloat(((Float) result).floatValue());
                    return true;
                case 7:
                    zzea videoController = this.mediaHolder.getVideoController();
                    reply.writeNoException();
                    ParcelHelper.writeValue(reply, videoController);
                    return true;
                case 8:
                    // The boolean travels as an int: 1 for true and 0 for false.
                    result = Integer.valueOf(hasVideoController() ? 1 : 0);
                    reply.writeNoException();
                    reply.writeInt(((Integer) result).intValue());
                    return true;
                case 9:
                    MediaContentChangedListener changedListener;
                    // A null binder yields a null listener, which clears any listener already
                    // stored. An in-process binder found by queryLocalInterface is used directly;
                    // any other binder is wrapped in a proxy with the same descriptor.
                    IBinder binder = data.readStrongBinder();
                    if (binder == null) {
                        changedListener = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                        if (iInterface instanceof MediaContentChangedListener) {
                            changedListener = (MediaContentChangedListener) iInterface;
                        } else {
                            changedListener = new MediaContentChangedListener(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                        }
                    }
                    ParcelHelper.enforceNoData(data);
                    MediaHolder mediaHolder = this.mediaHolder;
                    zzea controller = mediaHolder.getVideoController();
                    // The listener is kept only when the controller is a VideoHolder. With any
                    // other controller, or none, it is dropped, and the call still replies without
                    // an exception.
                    if ((controller instanceof VideoHolder)) {
                        VideoHolder videoPlayer = (VideoHolder) mediaHolder.getVideoController();

                        synchronized (videoPlayer.lock) {
                            videoPlayer.listener = changedListener;
                        }
                    }

                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
        result = Integer.valueOf(hasPreviewImage() ? 1 : 0);
        reply.writeNoException();
        reply.writeInt(((Integer) result).intValue());
        return true;
    }

    /**
     * Tries the sources in a fixed order and returns the first usable answer: the holder's stored
     * ratio, then the video controller, the wrapper from setImage, the ad's dimensions when the
     * config flag is on, the holder's main image size, and finally that image's Drawable. A result
     * of 0 means no source knew the ratio.
     */
    @Override
    public final float getAspectRatio() {
        float aspectRatio;
        MediaHolder h = this.mediaHolder;
        synchronized (h) {
            aspectRatio = h.aspectRatio;
        }

        // The ratio is read again under the lock for the return, so a value changed between the
        // two reads is the one returned.
        if (aspectRatio != 0.0f) {
            synchronized (h) {
                return h.aspectRatio;
            }
        }

        if (h.getVideoController() != null) {
            try {
                return h.getVideoController().zzm();
            } catch (final RemoteException e) {
                // A failing controller ends the search with 0, and the image and dimension sources
                // are not tried.
                zzo.zzg("Remote exception getting video controller aspect ratio.", e);
                return 0.0f;
            }
        }

        WrappedObject obj = mainImage;
        if (obj != null) {
            return aspectRatioOf(obj);
        }

        ConfigKey enableAspectKey = ConfigKeys.aspectRatioKey;
        if (((Boolean) zzba.zzc().a(enableAspectKey)) && h.getAdInfo() != null) {
            DimensionInfo dim = h.getAdInfo().zzN();
            if (dim != null) {
                int width = dim.width;
                // Width must be non-negative and height positive. For example, 320 by 50 gives
                // 6.4, while a width of 0 returns 0 here without falling through to the main
                // image.
                if (width >= 0) {
                    int height = dim.height;
                    if (height > 0) {
                        float aspectRatio1 = (float) width / (float) height;
                        return aspectRatio1;
                    }
                }
            }
        }

        MediaImage mainImage = h.getMainImage();
        if (mainImage == null) {
            return 0.0f;
        }

        int width = mainImage.getWidth();
        int height = mainImage.getHeight();
        // A -1 in either dimension marks an unknown size. For example, 1200 by 600 gives 2.0;
        // otherwise the Drawable's intrinsic size is tried.
        float aspectRatio1 = (width == -1 || height == -1) ? 0.0f : (float) width / (float) height;
        if (aspectRatio1 == 0.0f) {
            aspectRatio1 = aspectRatioOf(mainImage.getDrawable());
        }
        return aspectRatio1;
    }

    @Override
    public final void setImage(WrappedObject image) {
        mainImage = image;
    }

    @Override
    public final WrappedObject getImage() {
        // The stored wrapper wins. Otherwise the result is the holder's main image Drawable, or
        // null when there is no main image.
        WrappedObject obj = mainImage;
        if (obj != null) return obj;

        MediaImage mainImage = mediaHolder.getMainImage();
        return (mainImage == null) ? null : mainImage.getDrawable();
    }

    @Override
    public final float getCurrentTime() {
        try {
            MediaHolder h = mediaHolder;
            // Without a controller the result is 0. Otherwise the controller's zzj() value is
            // returned, and any exception it throws, checked or not, is rethrown unchanged through
            // sneakyThrow.
            if (h.getVideoController() != null) return h.getVideoController().zzj();
            return 0.0f;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getDuration() {
        try {
            MediaHolder h = mediaHolder;
            // Follows the same pattern as getCurrentTime, with zzk() supplying the value.
            if (h.getVideoController() != null) return h.getVideoController().zzk();
            return 0.0f;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final zzea getVideoController() {
        return mediaHolder.getVideoController();
    }

    @Override
    public final boolean hasVideoController() {
        return mediaHolder.getVideoController() != null;
    }

    @Override
    public final boolean hasPreviewImage() {
        boolean hasPreview;
        MediaHolder h = mediaHolder;
        synchronized (h) {
            // The field is read inside the holder's monitor, the same lock that getAspectRatio
            // takes.
            hasPreview = h.previewImage != null;
        }
        return hasPreview;
    }

    // Rethrows a checked exception (such as RemoteException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
