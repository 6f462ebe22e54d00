/*
 * Keeps one app-wide set of overlay popups and adds them to the screen as their own windows. A
 * show call first clears every popup, builds the new view with its window layout params, stores it
 * in its field and posts the matching OverlayTask to the main thread. The task adds the view to
 * the window later. Because each popup is read from a field at run time, clearViews can cancel a
 * show that is still pending by removing the task and nulling the field.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Holds the overlay popups (help, dialog, notification banner, default-launcher request,
 * control-centre help) and the tasks that put them into their windows. Only one shows at a time:
 * clearViews takes them all away.
 */
public final class OverlayManager {
    /**
     * The first getInstance call sets the singleton, so its context is the one kept for good.
     */
    private static OverlayManager instance;

    public final Object context;
    public final Object handler;
    public final WindowManager windowManager;
    public final Object helpTask;
    public final Object dialogTask;
    public final Object notificationTask;
    public final Object defaultLauncherTask;
    public final Object helpCCTask;
    public Object helpView;
    public Object dialogView;
    public Object notificationView;
    public Object defaultLauncherView;
    public Object helpCCView;

    private OverlayManager(Context context) {
        // The application context is preferred so that the singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(Looper.getMainLooper());
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The five tasks are built once and reused. This lets removeCallbacks in clearViews match
        // the very Runnable instances that were posted.
        helpTask = new OverlayTask(this, (byte) 0);
        dialogTask = new OverlayTask(this, (byte) 1);
        notificationTask = new OverlayTask(this, (byte) 2);
        defaultLauncherTask = new OverlayTask(this, (byte) 3);
        helpCCTask = new OverlayTask(this, (byte) 4);
    }

    public static synchronized OverlayManager getInstance(Context context) {
        if (instance == null) {
            instance = new OverlayManager(context);
        }
        return instance;
    }

    public Handler handlerOf() {
        return (Handler) handler;
    }

    /**
     * Takes every popup off the screen and drops the pending ones.
     */
    public void clearViews() {
        Handler h = handlerOf();
        // Pending tasks are dropped before the views are removed, so a queued task cannot add a
        // popup back after it was cleared.
        h.removeCallbacks((Runnable) helpTask);
        h.removeCallbacks((Runnable) dialogTask);
        h.removeCallbacks((Runnable) notificationTask);
        h.removeCallbacks((Runnable) defaultLauncherTask);
        h.removeCallbacks((Runnable) helpCCTask);
        remove(helpView);
        remove(dialogView);
        remove(notificationView);
        remove(defaultLauncherView);
        remove(helpCCView);
        helpView = dialogView = notificationView = defaultLauncherView = helpCCView = null;
    }

    public void remove(Object view) {
        // A view with no parent was never added, or is already gone, so removeView is skipped. Any
        // failure is logged rather than thrown.
        if (view instanceof View && ((View) view).getParent() != null) {
            try {
                windowManager.removeView((View) view);
            } catch (Exception e) {
                ErrorLogger.log(e, "remove popup");
            }
        }
    }

    /**
     * The help about the top edge, step 1-3 of its tour (3: the control centre).
     */
    public void showHelpExt(int step) {
        clearViews();
        // Step 3 builds the control-centre help (popup kind 2). Steps 1 and 2 build the top-edge
        // help (kind 1).
        OverlayPopupView view = new OverlayPopupView((Context) context, step == 3 ? (byte) 2 : (byte) 1);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Only step 2 sits at the bottom of the screen. Steps 1 and 3 sit at the top.
        params.gravity = step == 2 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);
        if (step == 3) {
            helpCCView = view;
            handlerOf().post((Runnable) helpCCTask);
        } else {
            helpView = view;
            handlerOf().post((Runnable) helpTask);
        }
    }
}
