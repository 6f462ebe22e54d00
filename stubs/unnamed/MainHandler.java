package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for Google Mobile Ads' main-thread handler (zzf's role, under an invented name): a
 * Handler on the main looper.
 */
public class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
