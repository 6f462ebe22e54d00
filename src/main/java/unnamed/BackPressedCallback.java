package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;

/** Back on a photo screen: 0 closes the album list, 1 shrinks the viewer back and closes it. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final byte kind;

    public BackPressedCallback(Object owner, byte kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 0) {
            ((DetailAlbumFragment) owner).close();
        } else {
            ((DetailImageFragment) owner).animateClose();
        }
    }
}
