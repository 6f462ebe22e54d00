/*
 * Draws the home-bar pill, a dark rounded 134×5 dp bar centred in a 180×20 dp non-focusable
 * overlay window pinned to the bottom centre. onTouchEvent records the touch-down height, restores
 * full opacity and, on release, opens the home screen when the finger moved up far enough. hideBar
 * only fades the pill, so the window keeps taking touches. destroy removes the window through the
 * same WindowManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnolor.base.utils.BaseUtils;

/**
 * The home-bar pill at the bottom edge, in its own window: a swipe up from it goes to the home
 * screen. It fades out (hideBar) after the delay OverlayService chooses and shows again when
 * touched.
 */
public final class HomeBarView extends FrameLayout {
    /**
     * In dp; converted with BaseUtils.genpx each time it is used.
     */
    public static final float SWIPE_UP = 40f;

    /**
     * The pill: container holds the bar itself.
     */
    public static final class Indicator {
        public final LinearLayout container;

        Indicator(LinearLayout container) {
            this.container = container;
        }
    }

    public final WindowManager windowManager;
    public final Indicator indicator;
    /**
     * Raw screen Y of the last touch-down, compared on release.
     */
    private float downY;

    public HomeBarView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LinearLayout container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        View bar = new View(context);
        GradientDrawable pill = new GradientDrawable();
        // Near-black with an alpha byte of 0xCC, so it is partly transparent.
        pill.setColor(0xCC111111);
        pill.setCornerRadius(BaseUtils.genpx(context, 3));
        bar.setBackground(pill);
        container.addView(bar, new LinearLayout.LayoutParams(BaseUtils.genpx(context, 134), BaseUtils.genpx(context, 5)));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(container);
        // TYPE_APPLICATION_OVERLAY from Android O onward and TYPE_PHONE before it;
        // FLAG_NOT_FOCUSABLE keeps key input with the windows underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                BaseUtils.genpx(context, 180), BaseUtils.genpx(context, 20),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Stored as this view's layout params, which carry the window type and gravity.
        setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Also undoes hideBar, since the pill becomes fully opaque as soon as it is
                // touched.
                downY = event.getRawY();
                indicator.container.setAlpha(1f);
                return true;
            case MotionEvent.ACTION_UP:
                // Only an upward move larger than SWIPE_UP converted by genpx counts. Downward or
                // shorter moves do nothing.
                if (downY - event.getRawY() > BaseUtils.genpx(getContext(), (int) SWIPE_UP)) {
                    LauncherUtils.openHomeScreen(getContext());
                }
                return true;
            default:
                // Every event is consumed so that the later MOVE and UP events keep arriving.
                return true;
        }
    }

    public void hideBar() {
        // Only the pill fades; the window and its touch area stay in place.
        indicator.container.animate().alpha(0f).setDuration(300L).start();
    }

    /**
     * Takes the bar's window away.
     */
    public void destroy() {
        try {
            // removeView throws if the view is not attached; that is logged, not rethrown.
            windowManager.removeView(this);
        } catch (Exception e) {
            ErrorLogger.log(e, "home bar");
        }
    }
}
