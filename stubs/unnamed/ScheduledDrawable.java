// Stand-in for a library drawable that schedules its own redraws (copied lambda, kind 5 of TaskRunnable3).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ScheduledDrawable extends Drawable {
}
