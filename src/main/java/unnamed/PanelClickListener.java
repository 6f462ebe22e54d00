/*
 * Handles every tap on the assistive-touch panel, chosen by the kind each listener was built with.
 * Panel moves go through TouchButtonOverlay. System actions go through global, which uses the
 * running accessibility service or, without it, has OverlayService show a request dialog. Actions
 * that leave the panel post panelController, so the panel closes after the click has been handled.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.ScreenRecorderActivity;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Clicks on the assistive-touch panel. 0 / 1: back from the apps / device page. Device page: 2
 * quick settings, 3 power menu, 4 screenshot, 5 lock screen, 6 / 7 volume up / down. 8: a tap
 * beside the panel closes it. Main page: 9 notification centre, 10 device page, 11 control
 * centre, 12 home, 13 recent apps, 14 the favourite apps page. Actions of the system go through
 * AccessibilityServiceExt; without it the service asks for it.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final TouchButtonOverlay panel;
    public final byte kind;

    public PanelClickListener(TouchButtonOverlay panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = panel.getContext();
        // This may be null when OverlayService is not running. Kinds 9 and 11 check it.
        OverlayService service = OverlayService.overlayService;
        switch (kind) {
            case 0:
                panel.hideFirstMenu(true);
                return;
            case 1:
                panel.hideSecondMenu(true);
                return;
            case 2:
                global(context, AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS);
                return;
            case 3:
                global(context, AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
                return;
            case 4:
                // The panel is closed and the recorder activity is started with type 0. NEW_TASK
                // is needed because the panel's context is not an activity.
                panel.post(panel.panelController);
                context.startActivity(new Intent(context, ScreenRecorderActivity.class).putExtra("type", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 5:
                // GLOBAL_ACTION_LOCK_SCREEN exists only from Android P, so on older versions this
                // tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    global(context, AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                }
                return;
            case 6:
            case 7: {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Kinds 6 and 7 share one path: the music stream goes one step up or down, and the
                // system volume UI is shown.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        kind == 6 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return;
            }
            case 8:
                panel.animateTouchButton(0, true);
                return;
            case 9:
                panel.post(panel.panelController);
                // The launcher's own notification centre is preferred. The system notification
                // shade is the fallback.
                if (service != null && service.notificationCenter != null) {
                    service.notificationCenter.setVisibility(View.VISIBLE);
                    service.notificationCenter.setShown(true);
                } else {
                    global(context, AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
                }
                return;
            case 10:
                showDevicePage();
                return;
            case 11:
                panel.post(panel.panelController);
                // Unlike kind 9, this case has no system fallback. Without the service's control
                // centre, the panel just closes.
                if (service != null && service.controlCenter != null) {
                    service.controlCenter.setVisibility(View.VISIBLE);
                    service.controlCenter.setPanelVisible(true);
                }
                return;
            case 12:
                panel.animateTouchButton(2, true);
                return;
            case 13:
                panel.post(panel.panelController);
                global(context, AccessibilityService.GLOBAL_ACTION_RECENTS);
                return;
            // Kind 14, and any kind not listed above, opens the favourite apps page.
            default:
                panel.showMenu();
        }
    }

    private void showDevicePage() {
        // No reveal starts while another panel animation runs, so the animations cannot overlap.
        if (panel.animating) {
            return;
        }
        View page = panel.views.secondMenu;
        page.setVisibility(View.VISIBLE);
        // The main content is hidden before the reveal, so only the device page shows as it
        // expands.
        panel.views.clContent.setVisibility(View.INVISIBLE);
        try {
            // The reveal starts at the centre of the device button. Its final radius is the page's
            // diagonal, so it covers the whole page. For example, a 300 by 400 page has a radius
            // of 500.
            int x = (int) panel.views.childDevice.getX() + panel.views.childDevice.getWidth() / 2;
            int y = (int) panel.views.childDevice.getY() + panel.views.childDevice.getHeight() / 2;
            android.animation.Animator reveal = ViewAnimationUtils.createCircularReveal(page, x, y, 0,
                    (float) Math.hypot(page.getWidth(), page.getHeight()));
            reveal.setDuration(400);
            reveal.addListener(new CircularRevealListener(panel, (byte) 2));
            reveal.start();
        } catch (Exception e) {
            ErrorLogger.log(e, "device page");
        }
    }

    /**
     * Runs a global action through the accessibility service, or asks for the service.
     */
    static void global(Context context, int action) {
        // A null instance means the accessibility service is not running, so the user is asked to
        // enable it (dialog type 2 with title and message).
        if (AccessibilityServiceExt.instance != null) {
            AccessibilityServiceExt.instance.performGlobalAction(action);
        } else {
            OverlayService.startServiceExt(context, OverlayService.ACION_DRAW_DIALOG, 2,
                    new String[][]{{"title", context.getString(R.string.request_accessibility_title)},
                            {"msg", context.getString(R.string.request_accessibility_asstouch)}});
        }
    }
}
