/*
 * Dialog that adds behind-window effects from its public fields when applyBlur is called. Set the
 * fields first, because they are read only at that moment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that can dim and, from API 31, blur what lies behind it.
 */
public class BlurDialog extends Dialog {
    public boolean darkStyle;
    public boolean dimBackground;
    public int blurRadius;

    public BlurDialog(Context context) {
        super(context);
    }

    public BlurDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void applyBlur() {
        Window window = getWindow();
        // Without a window there is nothing to flag, so the call does nothing.
        if (window == null) {
            return;
        }
        if (dimBackground) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Blur behind needs API 31. On older devices, or with a radius of 0 or less, at most the
        // dim applies.
        if (Build.VERSION.SDK_INT >= 31 && blurRadius > 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            window.getAttributes().setBlurBehindRadius(blurRadius);
        }
    }
}
