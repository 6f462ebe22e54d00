package unnamed;

import android.view.View;

/**
 * Stands in for the Facebook SDK's wrapped click listener as SafeClickListener calls it (a
 * View.OnClickListener).
 */
public interface OnClickListener extends View.OnClickListener {
}
