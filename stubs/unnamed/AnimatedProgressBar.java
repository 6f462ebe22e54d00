package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stands in for the animated progress bar ProgressAnimatorListener follows (a progress-bar
 * library's view under an invented name): whether each progress is being animated; when an
 * animation ends, a value set meanwhile is applied.
 */
public class AnimatedProgressBar extends ProgressBar {
    public boolean isProgressAnimating;
    public boolean isSecondaryProgressAnimating;
    public int pendingProgress = -1;
    public int pendingSecondaryProgress = -1;

    public AnimatedProgressBar(Context context) {
        super(context);
    }

    public static void _access$200(AnimatedProgressBar bar) {
        if (bar.pendingProgress >= 0) {
            bar.setProgress(bar.pendingProgress);
            bar.pendingProgress = -1;
        }
    }

    public static void _access$500(AnimatedProgressBar bar) {
        if (bar.pendingSecondaryProgress >= 0) {
            bar.setSecondaryProgress(bar.pendingSecondaryProgress);
            bar.pendingSecondaryProgress = -1;
        }
    }
}
