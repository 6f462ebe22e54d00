// Stand-in for a second copy of RecyclerView's DefaultItemAnimator change listener.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class HolderChangeListener extends ItemChangeListener {
    public HolderChangeListener(CrossFadeItemAnimator owner, HolderChange change, ViewPropertyAnimator animator, View view, byte kind) {
        super(owner, change, animator, view, kind);
    }
}
