package unnamed;

import android.content.Context;
import android.view.View;

/**
 * What an InputDialog shows: a title, OK and cancel texts, and either a custom view or a text
 * field (prefilled, empty allowed or not) whose text goes to inputCallback.
 */
public final class InputDialogBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public View customView;
    public boolean wrapInScrollView;
    public InputCallback inputCallback;
    public CharSequence inputPrefill;
    public boolean inputAllowEmpty;

    public InputDialogBuilder(Context context) {
        this.context = context;
    }
}
