package unnamed;

import android.view.View;

/**
 * Views of notification_item and notification_group: the row's blur layer, app icon, small
 * icon, content column (container), swipe menu, row (itemLayout), theme background and its top
 * spacer, and the message, time and title texts.
 */
public final class NotificationItemBinding {
    public final View root;
    public final View blurView;
    public final View ivIcon;
    public final View ivIconSmall;
    public final View container;
    public final NotificationMenuBinding menu;
    public final View itemLayout;
    public final View background;
    public final View spacer;
    public final View tvMsg;
    public final View tvTime;
    public final View tvTitle;

    public NotificationItemBinding(View root, View blurView, View ivIcon, View ivIconSmall, View container, NotificationMenuBinding menu,
                                   View itemLayout, View background, View spacer, View tvMsg, View tvTime, View tvTitle) {
        this.root = root;
        this.blurView = blurView;
        this.ivIcon = ivIcon;
        this.ivIconSmall = ivIconSmall;
        this.container = container;
        this.menu = menu;
        this.itemLayout = itemLayout;
        this.background = background;
        this.spacer = spacer;
        this.tvMsg = tvMsg;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
