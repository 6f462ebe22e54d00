// Stand-in for an internal helper of the ironSource ad SDK (not served): shows the soft keyboard for a view.
package com.ironsource;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class W2$a {
    public static void b(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, 0);
    }

    /** Lambda i of the SDK's view helper (no SDK view runs here). */
    public static void i(W2 owner, View first, View second) {
    }
}
