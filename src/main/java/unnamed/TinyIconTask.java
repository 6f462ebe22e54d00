package unnamed;

import com.ralrefen.openlauncher.widget.AppItemViewTiny;

/**
 * Redraws an AppItemViewTiny once its icon was loaded (kind 0 from an Item, 1 from an App).
 */
public final class TinyIconTask implements Runnable {
    public final AppItemViewTiny view;
    public final byte kind;

    public TinyIconTask(AppItemViewTiny view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.invalidate();
    }
}
