package unnamed;

import android.appwidget.AppWidgetManager;

import com.alnolor.base.utils.Tasks;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.WidgetContainer;

/**
 * Posted once a widget sits in its container (kind 12): a system widget is told its size in
 * cells.
 */
public final class ContainerPostTask implements Runnable {
    public final WidgetContainer container;
    public final Item item;
    public final byte kind;

    public ContainerPostTask(WidgetContainer container, Item item, byte kind) {
        this.container = container;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (item.getType() == Item.Type.WIDGET) {
            Tasks.call(new WidgetUpdateTask(AppWidgetManager.getInstance(Application.instance), item, container, (byte) 0));
        }
    }
}
