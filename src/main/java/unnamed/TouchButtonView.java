/*
 * Shows a draggable floating button in its own overlay window. The constructor sizes and places
 * that window from saved settings and adds it to the WindowManager. dispatchTouchEvent moves the
 * window with the finger, clamped to limitRect, and separates taps, double taps and long presses;
 * on release snapToEdge animates it to the left or right bound. refreshLimitRect recomputes the
 * bounds when the size or orientation changes, keeping the button at the same relative spot.
 * fadeTask, longPressTask and singleClickTask are posted with delays and removed as touches start
 * and end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrefen.openlauncher.service.OverlayService;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

public final class TouchButtonView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * Time of the previous tap in epoch milliseconds; starting at 0 makes the first tap's gap
     * huge, so it never counts as the second half of a double click.
     */
    public long lastClickTime = 0;
    /**
     * Window position at ACTION_DOWN; each MOVE places the window from these plus the total finger
     * offset, so small steps are never added up.
     */
    public int startX, startY;
    /**
     * The running snap animation; it is cancelled on a new touch or a bounds change so its frames
     * do not overwrite the new position.
     */
    public ValueAnimator moveAnimator;
    public final WindowManager.LayoutParams layoutParams;
    public final DisplayMetrics displayMetrics;
    /**
     * Allowed range, in pixels, for the window's top-left corner; it stays all zeros until
     * refreshLimitRect first runs.
     */
    public final Rect limitRect;
    /**
     * Not final: onDetachedFromWindow clears it and refreshLimitRect fetches it again when it is
     * null.
     */
    public WindowManager windowManager;

    public TouchButtonView(OverlayService context) {
        super(context);

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        limitRect = new Rect();

        setImageResource(R.drawable.ic_touch_default);
        setScaleType(ScaleType.CENTER_CROP);
        // Android O and later need TYPE_APPLICATION_OVERLAY, older versions use TYPE_PHONE.
        // Not-focusable leaves key input to the apps below, not-touch-modal lets touches outside
        // the button pass through, and no-limits lets the window reach the screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(
                    AppSettings.getInstance().getTouchButtonSize(), AppSettings.getInstance().getTouchButtonSize(),
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT
            );
        } else {
            layoutParams = new WindowManager.LayoutParams(
                    AppSettings.getInstance().getTouchButtonSize(), AppSettings.getInstance().getTouchButtonSize(),
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT
            );
        }
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // The saved position is used only while saving is enabled (default true); otherwise the
        // button starts at x 0, y 100, while a missing saved y defaults to 400.
        layoutParams.x = AppSettings.getInstance().getBoolean(R.string.pref_key__touch_save_position, true) ? AppSettings.getInstance().getInt(R.string.pref_key__touch_position_x, 0) : 0;
        layoutParams.y = AppSettings.getInstance().getBoolean(R.string.pref_key__touch_save_position, true) ? AppSettings.getInstance().getInt(R.string.pref_key__touch_position_y, 400) : 100;
        PreferencesBackend settings = AppSettings.getInstance();
        // The alpha setting is a percentage, so a stored 60 gives 0.6 and the default 100 gives
        // full opacity.
        setAlpha(((SharedPreferences) settings.prefs)
                .getFloat(((Context) settings.context).getString(R.string.pref_key__touch_alpha), 100f) / 100f);
        setLayoutParams(layoutParams);
        // From here on the button moves by changing layoutParams and calling updateViewLayout, not
        // through the view's own position properties.
        windowManager.addView(this, getLayoutParams());
        setOnTouchListener(this);
        // With no touch, the button fades 6 seconds after it appears.
        postDelayed(fadeTask, 6000);
    }

    @Override
    public float getX() {
        return layoutParams != null ? layoutParams.x : super.getX();
    }

    @Override
    public float getY() {
        return layoutParams != null ? layoutParams.y : super.getY();
    }

    /**
     * Takes an int, so this overloads rather than overrides View.setY(float). Exceptions from
     * updateViewLayout, such as a view no longer in the window manager, are swallowed.
     */
    public void setY(int posY) {
        try {
            if (layoutParams != null) {
                layoutParams.y = posY;
                windowManager.updateViewLayout(this, layoutParams);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new orientation decides whether landscape insets are reserved in the bounds.
        refreshLimitRect(newConfig.orientation);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending fade on a detached view, then removes the overlay window; clearing
        // windowManager keeps a second detach from removing it again.
        removeCallbacks(fadeTask);
        try {
            if (windowManager != null) {
                windowManager.removeView(this);
                windowManager = null;
            }
        } catch (Exception ignored) {
        }
        if (moveAnimator != null) {
            // The update listener calls windowManager.updateViewLayout, which would fail now that
            // windowManager is null, so the listeners are dropped first.
            moveAnimator.removeAllUpdateListeners();
            moveAnimator = null;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshLimitRect(getResources().getConfiguration().orientation);
    }

    /**
     * In portrait the bounds run from (0, 0) to the short side and long side minus the button
     * size; in landscape the top and bottom insets are kept clear. With a 1080×2340 display, a 150
     * px button and a 60 px top inset, portrait gives (0,0,930,2190). A button at y 1095 sits
     * halfway down, so after rotation it lands at y 60 + 0.5 × 870 = 495.
     */
    public final void refreshLimitRect(int orientation) {
        DisplayMetrics dm = displayMetrics;
        Rect rect = limitRect;
        WindowManager.LayoutParams params = layoutParams;

        try {
            if (windowManager == null) {
                windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            }

            windowManager.getDefaultDisplay().getMetrics(dm);

            int width = AppSettings.getInstance().getTouchButtonSize();
            int height = AppSettings.getInstance().getTouchButtonSize();
            // min and max let the orientation argument, not the current width and height order,
            // decide which side becomes horizontal.
            int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
            int longSide = Math.max(dm.widthPixels, dm.heightPixels);
            int paddingTop = BaseSettings.getInstance().insetTop();
            int paddingBottom = BaseSettings.getInstance().insetBottom();
            // Relative position inside the previous bounds
            float alphaX = ((float) params.x - rect.left) / ((float) rect.right - rect.left);
            float alphaY = ((float) params.y - rect.top) / ((float) rect.bottom - rect.top);

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                rect.set(0, 0, shortSide - width, longSide - height);
            } else {
                rect.set(0, paddingTop, longSide - width, shortSide - height - paddingBottom);
            }

            // Only a position that was inside the old bounds is rescaled; any other position is
            // left to the clamping below.
            if (alphaX >= 0 && alphaX <= 1 && alphaY >= 0 && alphaY <= 1) {
                params.x = rect.left + (int) (alphaX * (rect.right - rect.left));
                params.y = rect.top + (int) (alphaY * (rect.bottom - rect.top));
                windowManager.updateViewLayout(this, params);
            }

            // Clamping catches positions that were outside the old bounds and those on the first
            // call.
            if (params.x < rect.left) {
                params.x = rect.left;
                windowManager.updateViewLayout(this, params);
            } else if (params.x > rect.right) {
                params.x = rect.right;
                windowManager.updateViewLayout(this, params);
            }
            if (params.y < rect.top) {
                params.y = rect.top;
                windowManager.updateViewLayout(this, params);
            } else if (params.y > rect.bottom) {
                params.y = rect.bottom;
                windowManager.updateViewLayout(this, params);
            }
            // A snap still running targets the old bounds, so it is stopped.
            if (moveAnimator != null && moveAnimator.isRunning()) {
                moveAnimator.cancel();
                moveAnimator = null;
            }
        } catch (Exception e) {
            // Errors, for example from the window manager, are logged and swallowed, so the bounds
            // may stay as they were.
            Log.e("refreshLimitRect", e);
        }
    }

    /**
     * Posted 200 ms after a tap in double-click mode; the next ACTION_DOWN removes it, so a second
     * quick tap cancels the pending single click.
     */
    public final LongPressRunnable singleClickTask = new LongPressRunnable((byte) 14);

    /**
     * While true, the next ACTION_UP is not treated as a tap; that UP or a CANCEL clears it.
     */
    public boolean ignoreNextUp;
    /**
     * Raw screen coordinates are used because the window moves under the finger, which would shift
     * view-relative coordinates.
     */
    public float touchDownRawX;
    public float touchDownRawY;

    // All touch handling happens here; onTouch only consumes the event
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // getAction is compared directly, so multi-touch pointer actions match none of the
            // branches and are simply consumed.
            int action = event.getAction();
            final WindowManager.LayoutParams params = layoutParams;
            if (action == MotionEvent.ACTION_DOWN) {
                // A new touch stops a snap in progress so the drag starts from where the button
                // currently is.
                if (moveAnimator != null) {
                    moveAnimator.cancel();
                    moveAnimator = null;
                }
                startX = params.x;
                startY = params.y;
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();

                // A long press needs twice the system timeout; a 400 ms timeout gives 800 ms.
                postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout() * 2);
                // While the finger is down the button must not fade, and it is restored to its
                // configured opacity.
                removeCallbacks(fadeTask);
                removeCallbacks(singleClickTask);
                PreferencesBackend settings = AppSettings.getInstance();
                setAlpha(((SharedPreferences) settings.prefs)
                        .getFloat(((Context) settings.context).getString(R.string.pref_key__touch_alpha), 100f) / 100f);
                // Returning true on DOWN is what keeps the later MOVE and UP events coming to this
                // view.
                return true;
            }
            if (action == MotionEvent.ACTION_UP) {
                if (ignoreNextUp) {
                    ignoreNextUp = false;
                } else {
                    // A tap means the finger moved under 36 px on both axes; 20 px right and 40 px
                    // down is not a tap.
                    int diffX = Math.abs((int) (event.getRawX() - touchDownRawX));
                    int diffY = Math.abs((int) (event.getRawY() - touchDownRawY));
                    if (diffX < 36 && diffY < 36) {
                        // Mode 0 posts a single click at once; any other value, including the
                        // default 1, waits to tell single from double clicks.
                        int clickMode = AppSettings.getInstance().getTouchClickMode(1);
                        if (clickMode == 0) {
                            EventBus.getInstance().post(new ActionEvent(
                                    "action_single_click_touch_button"
                            ));
                        } else {
                            // A second tap within 200 ms is a double click, else the single click fires later
                            long clickTime = System.currentTimeMillis();
                            // Taps ending at 1000 and 1150 ms post a single click for 1200 that
                            // the second DOWN cancels, then a double click. lastClickTime is
                            // updated on every tap, so a third tap at 1300 is also a double click.
                            if (clickTime - lastClickTime < 200) {
                                EventBus.getInstance().post(new ActionEvent(
                                        "action_double_click_touch_button"
                                ));
                            } else {
                                postDelayed(singleClickTask, 200);
                            }
                            lastClickTime = clickTime;
                        }
                    }
                }

                // The snap runs after every release, tap or drag, while the setting is on.
                if (AppSettings.getInstance().getBoolean(R.string.pref_key__touch_move_to_edge, true)) {
                    snapToEdge(params.x);
                }
                // The gesture has ended, so the long press is dropped and the fade is rescheduled
                // for 3 seconds.
                removeCallbacks(longPressTask);
                removeCallbacks(fadeTask);
                postDelayed(fadeTask, 3000);
                return true;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                ignoreNextUp = false;
                removeCallbacks(longPressTask);
                removeCallbacks(fadeTask);
                postDelayed(fadeTask, 3000);
                return true;
            }
            if (action == MotionEvent.ACTION_MOVE) {
                // The offset from the down point is added to the start position and clamped per
                // axis; startX 100 moved 150 px left gives -50, clamped to rect.left.
                int moveX = (int) (event.getRawX() - touchDownRawX);
                int moveY = (int) (event.getRawY() - touchDownRawY);
                int destinationX = startX + moveX;
                Rect rect = limitRect;
                destinationX = destinationX < rect.left ? rect.left : destinationX;
                params.x = (destinationX > rect.right) ? rect.right : destinationX;
                int destinationY = startY + moveY;
                destinationY = destinationY < rect.top ? rect.top : destinationY;
                params.y = (destinationY > rect.bottom) ? rect.bottom : destinationY;
                // The position is saved on every MOVE while saving is enabled, not only when the
                // drag ends.
                if (AppSettings.getInstance().getBoolean(R.string.pref_key__touch_save_position, true)) {
                    AppSettings.getInstance().putInt(R.string.pref_key__touch_position_x, params.x);
                    AppSettings.getInstance().putInt(R.string.pref_key__touch_position_y, params.y);
                }
                windowManager.updateViewLayout(this, params);

                // Movement is measured from the down point, so once the finger passes 36 px the
                // long press stays cancelled even if it returns.
                if (Math.abs(moveX) > 36 || Math.abs(moveY) > 36) {
                    removeCallbacks(longPressTask);
                }
                return true;
            }
        } catch (Exception e) {
            Log.e("onTouch button", e);
        }
        // Every event is consumed, including after an exception.
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Posted on DOWN and removed on UP, on CANCEL, or when a drag passes 36 px.
     */
    public final TouchButtonTask longPressTask = new TouchButtonTask(this, (byte) 0);

    /**
     * Posted 6 seconds after construction and 3 seconds after each gesture; removed on DOWN and on
     * detach.
     */
    public final TouchButtonTask fadeTask = new TouchButtonTask(this, (byte) 1);

    /**
     * Starts from full alpha rather than the configured alpha and reaches 0 in 150 ms; the
     * listener built with code 5 receives the animation callbacks.
     */
    public final void fadeOut() {
        if (getVisibility() == GONE) return;
        setAlpha(1f);
        setVisibility(VISIBLE);
        animate()
                .alpha(0f)
                .setListener(new ViewAnimatorListener(this, (byte) 5))
                .setDuration(150).start();
    }

    /**
     * Runs only when the button is not visible and takes alpha from 0 to 1 in 600 ms. The listener
     * does nothing extra, but setting it replaces any listener left on the shared
     * ViewPropertyAnimator by fadeOut.
     */
    public final void fadeIn() {
        if (getVisibility() == VISIBLE) return;
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate()
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .setDuration(600).start();
    }

    public final void snapToEdge(int currentPositionX) {
        // The value compared is half of the display width minus the button width; with 1080 px and
        // 150 px it is 465, so x 500 snaps to limitRect.right.
        int screenWidth = (displayMetrics.widthPixels - getWidth()) / 2;
        int destinationPosition;
        destinationPosition = currentPositionX > screenWidth ? limitRect.right : limitRect.left;
        destinationPosition = Math.min(Math.max(limitRect.left, destinationPosition), limitRect.right);
        // The target is saved before the animation starts, so the stored x is the final edge
        // position.
        if (AppSettings.getInstance().getBoolean(R.string.pref_key__touch_save_position, true)) {
            AppSettings.getInstance().putInt(R.string.pref_key__touch_position_x, destinationPosition);
        }
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        moveAnimator = ValueAnimator.ofInt(currentPositionX, destinationPosition);
        // Each frame writes the animated x into layoutParams and pushes it to the window manager.
        moveAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            layoutParams.x = value;
            windowManager.updateViewLayout(this, layoutParams);
        });
        // A duration of 0 makes the button jump when animations are disabled. The overshoot
        // interpolator briefly carries it past the edge before it settles.
        moveAnimator.setDuration(AppSettings.getInstance().isAnimationEnabled() ? 450 : 0);
        moveAnimator.setInterpolator(new OvershootInterpolator(1.25f));
        moveAnimator.start();
    }
}
