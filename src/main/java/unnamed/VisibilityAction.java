package unnamed;

import android.view.View;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;

/** After the viewer: 0 its close animation ended (it goes, the tabs come back); 1 write access granted: the add-to-album sheet's photos are copied (as DeferredAction 13), media and albums reload. */
public final class VisibilityAction implements Runnable {
    public final DetailImageFragment fragment;
    public final byte kind;

    public VisibilityAction(DetailImageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (fragment.holder != null) {
                new TaskRunnable3(fragment.holder, (byte) 3).run();
            }
            fragment.viewModel.reloadMedia(fragment.requireContext());
            fragment.viewModel.reloadAlbums();
            return;
        }
        if (fragment.getActivity() instanceof PhotosActivity) {
            ((PhotosActivity) fragment.getActivity()).navView.setVisibility(View.VISIBLE);
        }
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
