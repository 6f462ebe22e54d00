/*
 * A small touch strip added as its own overlay window at the top right of the screen, sized with
 * BaseUtils.genpx(context, 120) by BaseUtils.genpx(context, 24). It draws nothing itself and
 * passes every touch to AnimationConstants.handleTouch.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alnolor.base.utils.BaseUtils;

/**
 * The strip at the top right corner (shown on the home screen too) from which the control centre
 * is pulled down.
 */
public final class ControlCenterExtView extends View {
    public ControlCenterExtView(Context context) {
        super(context);
        // From Android 8 (O), overlay windows must use TYPE_APPLICATION_OVERLAY, and older
        // releases use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the window below, and
        // FLAG_LAYOUT_IN_SCREEN positions the strip against the whole screen, status bar area
        // included.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                BaseUtils.genpx(context, 120), BaseUtils.genpx(context, 24),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnimationConstants.handleTouch(event, this);
        // Returning true takes the whole gesture, so the move and up events that follow keep
        // coming to this view.
        return true;
    }
}
