package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralrefen.openlauncher.widget.CCItemDb;

/**
 * Countdown step of the recorder tile (kind 5): once the number has faded in it fades out, the
 * count drops by one and the tile shows the next step (or the end of the countdown).
 */
public final class AlphaListener extends AnimatorListenerAdapter {
    public final CCItemDb item;
    public final byte kind;

    public AlphaListener(CCItemDb item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        item.countText.animate().setDuration(500).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                item.count--;
                item.updateState();
            }
        }).start();
    }
}
