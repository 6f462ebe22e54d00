package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;

/**
 * Posted gallery steps. 0: the viewer has nothing left to show and closes. 2: the viewer's
 * thumbnail strip moves to the shown item. 13: write access granted, the library's add-photos
 * dialog goes on copying its photos.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final byte kind;

    public DeferredAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                DetailImageFragment fragment = (DetailImageFragment) target;
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
                break;
            }
            case 2: {
                DetailImageFragment fragment = (DetailImageFragment) target;
                if (fragment.binding != null) {
                    ((RecyclerView) fragment.binding.thumbList).smoothScrollToPosition(CrashLogWriter.currentPosition);
                }
                break;
            }
            default: {
                GalleryFragment fragment = (GalleryFragment) target;
                if (fragment.holder != null) {
                    new TaskRunnable3(fragment.holder, (byte) 3).run();
                }
                break;
            }
        }
    }
}
