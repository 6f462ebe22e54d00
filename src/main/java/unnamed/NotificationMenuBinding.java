/*
 * Finds the four child views of a notification's swipe menu by id and wraps them with the root.
 * Each lookup that returns null is reported through ErrorReporter.fail together with the id's
 * resource name, so a layout missing one of the views shows up by name.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;

/**
 * The two options behind a notification row (notification_menu): "Options" and "Clear", each
 * on its theme background.
 */
public final class NotificationMenuBinding {
    public final View root;
    public final View tvFirstOption;
    public final View tvSecondOption;
    public final View firstOptionBackground;
    public final View secondOptionBackground;

    public NotificationMenuBinding(View root, View tvFirstOption, View tvSecondOption, View firstOptionBackground, View secondOptionBackground) {
        this.root = root;
        this.tvFirstOption = tvFirstOption;
        this.tvSecondOption = tvSecondOption;
        this.firstOptionBackground = firstOptionBackground;
        this.secondOptionBackground = secondOptionBackground;
    }

    public static NotificationMenuBinding bind(View root) {
        // The order of ids fixes which slot feeds which constructor argument: slots 0 and 1 are
        // the two option texts, and slots 2 and 3 are their backgrounds.
        int[] ids = {R.id.tvFirstOption, R.id.tvSecondOption, R.id.themeBgFirstOption, R.id.themeBgSecondOption};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its "package:id/name" form for the
                // message.
                ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new NotificationMenuBinding(root, views[0], views[1], views[2], views[3]);
    }
}
