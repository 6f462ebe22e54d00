package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Distances of the control centre's pull-down, and the touch handling of the thin strip at the
 * top of the screen: pulling down its right half (or the control centre's own corner strip) brings
 * the control centre, its left half the notification centre; letting go past a third of the way opens it, else it slides back.
 */
public final class AnimationConstants {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    /**
     * How far above its place the control-centre content waits while hidden.
     */
    public static final float hiddenOffset = 240f * DENSITY;
    /**
     * Over this distance the control centre fades in.
     */
    public static final float fadeRange = 120f * DENSITY;
    /**
     * Length of the lock screen's and centres' slide animations, in ms.
     */
    public static final float DURATION = 300f;

    private static float downY;
    private static boolean controlCenter;

    private AnimationConstants() {
    }

    public static void handleTouch(MotionEvent event, View strip) {
        OverlayService service = OverlayService.overlayService;
        if (service == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downY = event.getRawY();
                controlCenter = (strip instanceof ControlCenterExtView || event.getRawX() > strip.getWidth() / 2f)
                        && service.controlCenter != null;
                if (controlCenter) {
                    service.controlCenter.setVisibility(View.VISIBLE);
                    service.controlCenter.updateTranslation(0f, 0f);
                } else if (service.notificationCenter != null) {
                    service.notificationCenter.setVisibility(View.VISIBLE);
                    service.notificationCenter.setTranslationY(-service.notificationCenter.getHeight());
                }
                return;
            }
            case MotionEvent.ACTION_MOVE: {
                float dy = Math.max(0f, event.getRawY() - downY);
                if (controlCenter) {
                    float pulled = Math.min(dy, hiddenOffset);
                    service.controlCenter.updateTranslation(Math.min(1f, pulled / fadeRange), pulled);
                } else if (service.notificationCenter != null) {
                    View center = service.notificationCenter;
                    center.setTranslationY(Math.min(0f, dy - center.getHeight()));
                }
                return;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = event.getRawY() - downY;
                if (controlCenter) {
                    service.controlCenter.setPanelVisible(dy > hiddenOffset / 3f);
                } else if (service.notificationCenter != null) {
                    service.notificationCenter.setShown(dy > service.notificationCenter.getHeight() / 4f);
                }
                return;
            }
            default:
        }
    }
}
