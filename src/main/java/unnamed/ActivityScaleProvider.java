/*
 * Contract for getting a float scale factor for a given Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityScaleProvider {
    float getScaleFactor(Activity activity);
}
