package unnamed;

/**
 * The create-album dialog opened from an album list's "add" row (MenuActionClickListener 15): the
 * dialog and the album view model its save button (MultiClickListener 1) adds the album to.
 */
public final class AlbumDialog {
    public final byte kind;
    public final boolean cancelable;
    public Object dialog;
    public Object listener;

    public AlbumDialog(byte kind, boolean cancelable) {
        this.kind = kind;
        this.cancelable = cancelable;
    }
}
