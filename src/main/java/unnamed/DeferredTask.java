/*
 * When run, attaches an observer that ties the loading bar's visibility to the repository's
 * loading flag, scoped to the activity's lifecycle.
 */
package unnamed;

import android.view.View;

import com.lorlarix.appcon.photo.PhotosActivity;

/** Kind 0: the photos screen's loading bar follows the media loading. */
public final class DeferredTask implements Runnable {
    public final PhotosActivity activity;
    public final byte kind;

    public DeferredTask(PhotosActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only TRUE shows the bar; null or false hides it.
        activity.viewModel.repository.loading.observe(activity, loading ->
                activity.binding.loadingProgress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    }
}
