package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.LockScreenExt;

import java.util.ArrayList;

/**
 * Ends a LockScreenExt animation. Kind 3: the swiped row slid off, so its group is cancelled,
 * dropped from the stack and the stack laid out again. Kind 4: after dismissAll every group is
 * cancelled, the stack is emptied and hidden, and the container and latch are reset for the next
 * notifications.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final LockScreenExt view;
    public final byte kind;
    /** Kinds 8 and 9: the click listener whose overlay panel closed (MenuActionClickListener). */
    public final MenuActionClickListener owner;

    public AnimationEndListener(LockScreenExt view, byte kind) {
        this.view = view;
        this.kind = kind;
        this.owner = null;
    }

    public AnimationEndListener(MenuActionClickListener owner, byte kind) {
        this.view = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 8 || kind == 9) {
            // The panel has shrunk away: the overlay's windows are removed.
            OverlayService.startServiceExt(((View) owner.target).getContext(), OverlayService.ACION_REMOVE_ALL_EXT);
            return;
        }
        if (kind == 3) {
            int index = view.swipedIndex;
            if (view.swipedItem != null) {
                view.swipedItem.setTranslationX(0f);
            }
            if (view.swipedMenu != null) {
                view.swipedMenu.setVisibility(View.GONE);
            }
            view.swipedIndex = -1;
            view.swipedItem = null;
            view.swipedMenu = null;
            if (index >= 0 && index < view.notifications.size()) {
                LockScreenExt.cancelNotifications(view.notifications.remove(index));
            }
            view.layoutNotifications();
            return;
        }
        for (SbnExtNew group : new ArrayList<>(view.notifications)) {
            LockScreenExt.cancelNotifications(group);
        }
        view.notifications.clear();
        view.hideAll();
        view.views.container.setAlpha(1f);
        view.views.container.setTranslationY(0f);
        view.dismissed = false;
    }
}
