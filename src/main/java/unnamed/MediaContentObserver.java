/*
 * ContentObserver that, on each change reported for the URI it is registered on, asks the
 * gallery's view model to reload media using the application context. Callbacks arrive on the
 * Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.lorlarix.appcon.photo.PhotosActivity;

/** Kinds 0 (images) and 1 (videos): a MediaStore change reloads the gallery's media. */
public final class MediaContentObserver extends ContentObserver {
    public final PhotosActivity activity;
    public final byte kind;

    public MediaContentObserver(PhotosActivity activity, Handler handler, byte kind) {
        super(handler);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A change that arrives before the view model is set or after the activity is destroyed is
        // ignored.
        if (activity.viewModel != null && !activity.isDestroyed()) {
            activity.viewModel.reloadMedia(activity.getApplicationContext());
        }
    }
}
