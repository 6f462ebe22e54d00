package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.SoundEffectConstants;
import android.view.View;

import java.io.File;

/**
 * The camera's view helpers (statics), and the span lookup of the sticky-header grid: getDepth
 * gives an item's span size, apply its span index.
 */
public abstract class DisplayUtils {
    public abstract int getDepth(int position);

    /** The column the item at `position` of a section starts in, for `spanCount` columns. */
    public int apply(int section, int position, int spanCount) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            int size = getDepth(i);
            index += size;
            if (index == spanCount) {
                index = 0;
            } else if (index > spanCount) {
                index = size;
            }
        }
        return index + getDepth(position) > spanCount ? 0 : index;
    }

    /** Turns the view to stand upright for the device orientation in degrees. */
    public static void rotate(int orientation, View view) {
        if (view != null) {
            view.animate().rotation(-orientation).setDuration(200L);
        }
    }

    public static void rotateView(int orientation, View view) {
        rotate(orientation, view);
    }

    public static void playClickSound(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.playSoundEffect(SoundEffectConstants.CLICK);
        }
    }

    /** The shutter's click and a short vibration. */
    public static void playShutterFeedback(Context context) {
        playClickSound(context);
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30L);
        }
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0L;
    }

    /** LazyValueProvider's fresh value of a source: what a function source gives, else the source. */
    public static Object resolve(Object source) {
        return source instanceof Callable2 ? ((Callable2) source).invoke() : source;
    }

    /** CompactMapView's lookup: the index of the entry holding both key and value, else -1. */
    public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        for (int i = 0; i <= mask && i < keys.length; i++) {
            if (java.util.Objects.equals(keys[i], key) && java.util.Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }
}
