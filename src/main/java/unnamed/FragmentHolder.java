package unnamed;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;

/**
 * The photo viewer a removal reached through a listener acts on (TaskRunnable3's default kind).
 */
public final class FragmentHolder {
    public final DetailImageFragment fragment;

    public FragmentHolder(DetailImageFragment fragment) {
        this.fragment = fragment;
    }
}
