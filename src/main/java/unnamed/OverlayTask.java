/*
 * Runs on the main thread to put one stored OverlayManager popup into its window. The popup is
 * chosen by the task's kind and read from the manager when the task runs.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

/**
 * Puts one of OverlayManager's popups into its window: 0 help, 1 dialog, 2 notification banner
 * (taken away again after 3 s), 3 default-launcher request, 4 control-centre help.
 */
public final class OverlayTask implements Runnable {
    public final OverlayManager manager;
    public final byte kind;

    public OverlayTask(OverlayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view;
        switch (kind) {
            case 0:
                view = (View) manager.helpView;
                break;
            case 1:
                view = (View) manager.dialogView;
                break;
            case 2:
                view = (View) manager.notificationView;
                break;
            case 3:
                view = (View) manager.defaultLauncherView;
                break;
            // Kind 4, and any other value, reads helpCCView.
            default:
                view = (View) manager.helpCCView;
                break;
        }
        // A null view means clearViews ran after the task was posted. A view that already has a
        // parent is on screen, and adding it twice would fail.
        if (view == null || view.getParent() != null) {
            return;
        }
        try {
            // The layout params set in OverlayManager are used, so they must be
            // WindowManager.LayoutParams.
            manager.windowManager.addView(view, view.getLayoutParams());
        } catch (Exception e) {
            ErrorLogger.log(e, "overlay popup");
            return;
        }
        if (kind == 2) {
            final View banner = view;
            // remove checks the parent, so a banner that was already cleared is left alone.
            manager.handlerOf().postDelayed(() -> manager.remove(banner), 3000L);
        }
    }
}
