package unnamed;

import com.ralrefen.openlauncher.widget.CCItemDb;

/**
 * Posted to the control centre's recorder tile once a recording is prepared (kind 2): the
 * 3-2-1 countdown runs on the tile.
 */
public final class ViewTask implements Runnable {
    public static final int COUNTDOWN = 3;
    public final CCItemDb item;
    public final byte kind;

    public ViewTask(CCItemDb item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (item.countText == null) {
            return;
        }
        item.count = COUNTDOWN;
        item.updateState();
    }
}
