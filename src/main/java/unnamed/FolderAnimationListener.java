/*
 * Fades a folder popup's title to full opacity over 150 ms once the popup's opening animation
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralrefen.openlauncher.view.GroupPopupViewNew;

/**
 * Kind 1: the folder has grown open; its title fades in.
 */
public final class FolderAnimationListener extends AnimatorListenerAdapter {
    public final GroupPopupViewNew popup;
    public final byte kind;

    public FolderAnimationListener(GroupPopupViewNew popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    /**
     * Also runs when the animation is cancelled, because Android calls onAnimationEnd after a
     * cancel too.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        this.popup.binding.titleEdit.animate().alpha(1f).setDuration(150).start();
    }
}
