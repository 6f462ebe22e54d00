package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.WidgetContainer;

/**
 * The resize handles of a widget: 0 one cell wider, 1 one cell lower, 2 one cell narrower, 3 one
 * cell taller. The new size is kept only when it fits (WidgetItemFactory.placeWidget); the handles
 * stay five more seconds.
 */
public final class ResizeClickListener implements View.OnClickListener {
    public final Item item;
    public final WidgetContainer container;
    public final HandleHideRunnable hideView;
    public final byte kind;

    public ResizeClickListener(Item item, WidgetContainer container, HandleHideRunnable hideView, byte kind) {
        this.item = item;
        this.container = container;
        this.hideView = hideView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int spanX = item.spanX;
        int spanY = item.spanY;
        switch (kind) {
            case 0:
                item.spanX++;
                break;
            case 1:
                item.spanY = Math.max(1, item.spanY - 1);
                break;
            case 2:
                item.spanX = Math.max(1, item.spanX - 1);
                break;
            default:
                item.spanY++;
        }
        if (!WidgetItemFactory.placeWidget(container, item, 1)) {
            item.spanX = spanX;
            item.spanY = spanY;
        }
        container.removeCallbacks(hideView);
        container.postDelayed(hideView, WidgetLongClickListener.HANDLES_SHOWN);
    }
}
