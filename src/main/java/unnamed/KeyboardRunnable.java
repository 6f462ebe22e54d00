/*
 * Runnable that performs one of two view actions chosen by kind: 0 asks InputMethodManager to show
 * the soft keyboard for the view, and any other value passes the view to W2$a.b.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ironsource.W2$a;

public final class KeyboardRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public KeyboardRunnable(View view2, byte b) {
        this.kind = b;
        this.view = view2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                this.view.getContext().getSystemService(InputMethodManager.class).showSoftInput(this.view, 1);
                return;
            default:
                W2$a.b(this.view);
                return;
        }
    }
}
