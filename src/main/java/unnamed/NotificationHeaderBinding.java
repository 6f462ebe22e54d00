package unnamed;

import com.ralrefen.openlauncher.widget.NHeader;

/**
 * The header row of a notification list (notification_item_header): the NHeader itself.
 */
public final class NotificationHeaderBinding {
    public final NHeader root;
    public final NHeader header;

    public NotificationHeaderBinding(NHeader root, NHeader header) {
        this.root = root;
        this.header = header;
    }
}
