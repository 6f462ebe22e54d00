package unnamed;

import android.view.View;

/** The album list's binding (fragment_detail_album): root, the swipe layout, header and list. */
public final class DetailAlbumBinding {
    public final View root;
    public final View dragLayout;
    public final Object header;
    public final View albumList;
    public final byte kind;

    public DetailAlbumBinding(View root, View dragLayout, Object header, View albumList, byte kind) {
        this.root = root;
        this.dragLayout = dragLayout;
        this.header = header;
        this.albumList = albumList;
        this.kind = kind;
    }
}
