// Stand-in for Material TextInputLayout's private collapsing-hint helper (field `v0`, expansion setter `k`)
// that the first commit's copied animator drives; the served TextInputLayout keeps it private.
package unnamed;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

public class HintTextInputLayout extends TextInputLayout {
    public final Helper v0 = new Helper();

    public HintTextInputLayout(Context context) {
        super(context);
    }

    public final class Helper {
        public float expansionFraction;

        public void k(float fraction) {
            if (fraction != expansionFraction) {
                expansionFraction = fraction;
                invalidate();
            }
        }
    }
}
