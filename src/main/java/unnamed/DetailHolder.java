package unnamed;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;

/**
 * The photo viewer a deferred removal acts on (TaskRunnable3 kind 28).
 */
public final class DetailHolder {
    public final DetailImageFragment fragment;

    public DetailHolder(DetailImageFragment fragment) {
        this.fragment = fragment;
    }
}
