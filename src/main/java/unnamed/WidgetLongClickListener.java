/*
 * On a long click, puts Home into edit mode if it is not already in it, opens the widget's item
 * menu and shows the four resize handles. It then schedules hideView for five seconds later.
 * showView is built here from the four handle views passed to the constructor, while hideView
 * comes from the caller. With no Home instance, only the handles are shown.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.WidgetContainer;

/**
 * A long click on a widget: Home's edit mode starts, the widget's item menu (edit, widget options,
 * remove) opens and its resize handles show for five seconds.
 */
public final class WidgetLongClickListener implements View.OnLongClickListener {
    public static final long HANDLES_SHOWN = 5000L;
    public final Item item;
    public final WidgetContainer container;
    public final HandleHideRunnable hideView;
    public final HandleHideRunnable showView;
    public final AppWidgetProviderInfo providerInfo;
    public final Context context;

    public WidgetLongClickListener(Item item, WidgetContainer container, View expandBottom, View expandRight, View shrinkBottom,
                                   View shrinkRight, HandleHideRunnable hideView, AppWidgetProviderInfo providerInfo, Context context) {
        this.item = item;
        this.container = container;
        this.hideView = hideView;
        this.showView = new HandleHideRunnable((byte) 3, expandBottom, expandRight, shrinkBottom, shrinkRight, true);
        this.providerInfo = providerInfo;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View v) {
        Home home = Home.instance;
        if (home != null && !home.editMode) {
            home.startEditMode();
        }
        if (home != null) {
            ItemMenu.show(new ItemMenuListener(home, item, container, true, home));
        }
        showView.run();
        // Cancelling the pending hide first restarts the 5000 ms countdown. A second long click
        // within five seconds therefore keeps the handles up for five full seconds from that
        // click.
        container.removeCallbacks(hideView);
        container.postDelayed(hideView, HANDLES_SHOWN);
        // Returning true consumes the event, so no ordinary click follows the long press.
        return true;
    }
}
