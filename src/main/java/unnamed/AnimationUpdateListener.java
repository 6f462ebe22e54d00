/*
 * Forwards each frame of a ValueAnimator into one target object, using a type code fixed at
 * construction to pick which kind of target it is and what to change. Each branch casts the stored
 * target to the class that its code expects, so a target and code that do not match fail with a
 * ClassCastException on the first frame. Most branches read the animator's current value; case 3
 * reads its elapsed fraction instead. A branch then writes into the target's state and, where the
 * target draws itself, asks for a redraw or a layout update.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.ViewManager;
import android.widget.TextView;

import com.lorlarix.appcon.camera.view.Slidr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar.ProgressDirection;
import com.suke.widget.SwitchButton;

import java.util.WeakHashMap;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Codes 0 to 8 each have their own branch. Any other value falls through to the default
     * branch, which expects a TouchButtonView.
     */
    public final byte type;
    public final Object target;

    /**
     * The target must match the branch for the given type code, for example a TabLayout for type 6
     * or a TextView for type 8.
     */
    public AnimationUpdateListener(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0: {
                // The animator must produce Float values here. If the behavior has no shape
                // drawable yet, the frame is dropped.
                float y = (Float) animator.getAnimatedValue();
                ShapedSheetBehavior bottomSheetBehavior = (ShapedSheetBehavior) this.target;
                ShapeDrawable2 materialShapeDrawable = bottomSheetBehavior.i;
                if (materialShapeDrawable != null) {
                    ShapeState materialShapeDrawableState = materialShapeDrawable.state;
                    // The drawable is only marked dirty and redrawn when the value actually
                    // changes, so repeated frames at the same value, such as 0.5 twice, do no
                    // work.
                    if (materialShapeDrawableState.interpolation != y) {
                        materialShapeDrawableState.interpolation = y;

                        // The dirty flag is set before invalidateSelf, so the draw that follows
                        // rebuilds from the new interpolation.
                        materialShapeDrawable.dirty = true;
                        materialShapeDrawable.invalidateSelf();
                    }
                }
                return;
            }
            case 1: {
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                Object value = animator.getAnimatedValue();
                // A value that is not a Float, such as an Integer from an int animator, turns into
                // null here, and the frame is ignored.
                Number progress2 = (Number) (value instanceof Float ? value : null);
                if (progress2 != null) {
                    float f2 = progress2.floatValue();
                    if (circularProgressBar.getIndeterminateMode()) {
                        circularProgressBar.setProgress(f2);
                    } else {
                        circularProgressBar.setProgress(f2);
                    }
                    if (circularProgressBar.getIndeterminateMode()) {
                        // Progress is read as a percent of a full turn. For example, 25 gives f3 =
                        // 90, so the start angle becomes 360 for TO_RIGHT and 180 for the other
                        // direction.
                        float f3 = ((f2 * 360.0f) / 100.0f);
                        circularProgressBar.setStartAngle(270.0f + (circularProgressBar.getProgressDirection() == ProgressDirection.TO_RIGHT ? f3 : -f3));
                    }
                }
                return;
            }
            case 2: {
                // The value is scaled to an alpha from 0 to 255 and truncated, so 0.5 gives 127.
                int alpha = (int) (((Float) animator.getAnimatedValue()).floatValue() * 255.0f);
                androidx.recyclerview.widget.d scroller = (androidx.recyclerview.widget.d) this.target;
                // Both members take the same alpha, and then s is invalidated once so that the
                // change is drawn.
                scroller.c.setAlpha(alpha);
                scroller.d.setAlpha(alpha);
                scroller.s.invalidate();
                return;
            }
            case 3:
                ((FractionTarget) this.target).fraction = animator.getAnimatedFraction();
                return;
            case 4: {
                Slidr slidr = (Slidr) this.target;
                Slidr.a(slidr, (Float) animator.getAnimatedValue());
                // postInvalidate queues the redraw on the UI thread.
                slidr.postInvalidate();
                return;
            }
            case 5: {
                float fraction = (Float) animator.getAnimatedValue();
                AnimatedSwitchButton switchButton = (AnimatedSwitchButton) this.target;
                ArgbEvaluator argbEvaluator = switchButton.G;
                byte b = switchButton.E;
                // E decides what gets blended. Codes 1, 3 and 4 move from startState C toward
                // endState D, while code 5 derives everything from an interpolated alpha. Any
                // other code changes nothing but still redraws.
                if (b == 1 || b == 3 || b == 4) {
                    switchButton.B.backgroundColor = (Integer) argbEvaluator.evaluate(fraction, switchButton.C.backgroundColor, switchButton.D.backgroundColor);
                    SwitchColorState switchButtonState = switchButton.B;
                    SwitchColorState startState = switchButton.C;
                    float f5 = startState.radius;
                    SwitchColorState endState = switchButton.D;
                    switchButtonState.radius = ErrorLogger.interpolate(endState.radius, f5, fraction, f5);

                    // Mode 1 leaves alpha alone; only modes 3 and 4 animate it.
                    if (switchButton.E != 1) {
                        float f6 = startState.alpha;
                        switchButtonState.alpha = ErrorLogger.interpolate(endState.alpha, f6, fraction, f6);
                    }

                    switchButtonState.color = (Integer) argbEvaluator.evaluate(fraction, startState.color, switchButton.D.color);
                } else if (b == 5) {
                    SwitchColorState switchButtonState4 = switchButton.B;
                    float f7 = switchButton.C.alpha;
                    float position = switchButtonState4.alpha = ErrorLogger.interpolate(switchButton.D.alpha, f7, fraction, f7);
                    float minStrokeAlpha = switchButton.x;
                    // This maps the interpolated alpha onto the range from x to y. For example,
                    // with x = 0.2, y = 1.0 and an alpha of 0.6, v = 0.5. Color, radius and
                    // background then all follow v.
                    float v = (position - minStrokeAlpha) / (switchButton.y - minStrokeAlpha);
                    switchButtonState4.color = (Integer) argbEvaluator.evaluate(v, switchButton.l, switchButton.m);
                    SwitchColorState switchButtonState5 = switchButton.B;
                    switchButtonState5.radius = switchButton.d * v;
                    // The background fades from 0, a fully transparent color, toward o_2.
                    switchButtonState5.backgroundColor = (Integer) argbEvaluator.evaluate(v, 0, switchButton.o_2);
                }
                switchButton.postInvalidate();
                return;
            }
            case 6:
                ((TabLayout) this.target).scrollTo((Integer) animator.getAnimatedValue(), 0);
                return;
            case 7:
                ((HintTextInputLayout) this.target).v0.k((Float) animator.getAnimatedValue());
                return;
            case 8: {
                float toShow = (Float) animator.getAnimatedValue();
                TextView textView = (TextView) this.target;
                // Applying the same factor to both axes keeps the text's proportions; 1.0 means
                // the original size.
                textView.setScaleX(toShow);
                textView.setScaleY(toShow);
                return;
            }
            default: {
                TouchButtonView buttonView = (TouchButtonView) this.target;
                WeakHashMap weakHashMap = ViewRegistry.views;
                // A detached view is skipped, so updateViewLayout is never called for a view that
                // is no longer in the window.
                if (buttonView.isAttachedToWindow()) {
                    // Only the x position of the window layout changes. updateViewLayout then
                    // applies it when a window manager is present.
                    buttonView.layoutParams.x = (Integer) animator.getAnimatedValue();
                    ViewManager windowManager = buttonView.windowManager;
                    if (windowManager != null) {
                        windowManager.updateViewLayout(buttonView, buttonView.layoutParams);
                    }
                }
                return;
            }
        }
    }
}
