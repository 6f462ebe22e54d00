package unnamed;

import android.view.View;

import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;

/**
 * Consumes clicks (kind 6), so a tap on the view doesn't fall through to what lies below. On the
 * album list (DetailAlbumFragment): kind 0 (the header's right text) switches album editing on or
 * off, kind 1 (back) closes the list.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public ClickListener(byte kind) {
        this(null, kind);
    }

    /** As an ad view's click listener (its component and request): no branch here. */
    public Object extra;

    public ClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickListener(Object owner, Object extra) {
        this(owner, (byte) -1);
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ((DetailAlbumFragment) owner).toggleEditing();
        } else if (kind == 1) {
            ((DetailAlbumFragment) owner).close();
        }
    }
}
