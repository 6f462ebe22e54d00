package unnamed;

import android.view.View;

/**
 * Views of notification_group_title (the title of an opened app group): its "show less" button
 * (collapseView with iconView and subtitleView), the delete button and the app's name.
 */
public final class NotificationTitleGroupBinding {
    public final View root;
    public final View iconView;
    public final View deleteView;
    public final View collapseView;
    public final View titleView;
    public final View subtitleView;

    public NotificationTitleGroupBinding(View root, View iconView, View deleteView, View collapseView, View titleView, View subtitleView) {
        this.root = root;
        this.iconView = iconView;
        this.deleteView = deleteView;
        this.collapseView = collapseView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
