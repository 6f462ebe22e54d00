package unnamed;

import com.alnolor.base.view.EditTextExt;

/**
 * The search field over an app list.
 */
public final class SearchBinding {
    public final EditTextExt root;

    public SearchBinding(EditTextExt root) {
        this.root = root;
    }
}
