package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Row changes of the lock screen's notification list in normal use: the default fades.
 */
public final class BasicItemAnimator extends DefaultItemAnimator {
}
