/*
 * Wraps a DisplayCutout so equality, hashing and the string form all come from the wrapped cutout;
 * cutout must be non-null, since equals and hashCode call it directly.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so a subclass instance never equals a wrapper.
        if (o == null || DisplayCutoutWrapper.class != o.getClass()) {
            return false;
        }
        return this.cutout.equals(((DisplayCutoutWrapper)o).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
