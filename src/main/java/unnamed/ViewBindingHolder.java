package unnamed;

import android.view.View;

/**
 * The root view of a bound clock page.
 */
public class ViewBindingHolder {
    public final View root;

    public ViewBindingHolder(View root) {
        this.root = root;
    }
}
