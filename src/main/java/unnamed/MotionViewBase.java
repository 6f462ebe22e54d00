/*
 * Base for view motion helpers. The constructor reads from the view's theme a decelerating easing
 * curve and three durations, passing 300, 150 and 100 as default arguments.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.alnolor.base.R;

public abstract class MotionViewBase {
   /**
    * Not assigned by this constructor, so it starts null.
    */
   public AnimatorState animator;
   public final TimeInterpolator easingInterpolator;
   public final int mediumDuration;
   public final int shortDuration3;
   public final int shortDuration2;
   public final View view;

   public MotionViewBase(View view) {
      this.view = view;
      Context context = view.getContext();
      TimeInterpolator interpolator = ThemeUtils.resolveInterpolator(context,
            R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
      this.easingInterpolator = interpolator;
      this.mediumDuration = ResourceUtils.resolveInteger(context, R.attr.motionDurationMedium2, 300);
      this.shortDuration3 = ResourceUtils.resolveInteger(context, R.attr.motionDurationShort3, 150);
      this.shortDuration2 = ResourceUtils.resolveInteger(context, R.attr.motionDurationShort2, 100);
   }
}
