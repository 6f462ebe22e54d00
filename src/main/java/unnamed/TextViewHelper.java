package unnamed;

import com.alnolor.base.view.TextViewExt;

/**
 * Applies a ButtonStateCallback to a text button.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static TextViewExt apply(TextViewExt view, ButtonStateCallback callback) {
        callback.applyTo(view);
        return view;
    }
}
