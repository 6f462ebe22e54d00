package unnamed;

import android.view.View;

/**
 * Views of notification_title (the title above the older notifications): its delete button and
 * its text.
 */
public final class NotificationTitleBinding {
    public final View root;
    public final View image;
    public final View text;

    public NotificationTitleBinding(View root, View image, View text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
}
