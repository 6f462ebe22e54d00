package unnamed;

/**
 * The create-album dialog opened from the gallery's "add" row (MenuActionClickListener 16): the
 * dialog and the album view model its save button (MultiClickListener 2) adds the album to.
 */
public final class GalleryAlbumDialog {
    public final byte kind;
    public Object dialog;
    public Object listener;

    public GalleryAlbumDialog(byte kind) {
        this.kind = kind;
    }
}
