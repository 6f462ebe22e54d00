package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Row changes of the notification centre's list in normal use: the default fades.
 */
public final class NotificationItemAnimator extends DefaultItemAnimator {
}
