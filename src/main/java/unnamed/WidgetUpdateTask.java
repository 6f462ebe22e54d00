/*
 * Runs one of two jobs for a placed app widget, chosen by the mode byte. Mode 0 derives the
 * widget's size from its cell span, the icon and cell settings and the host view's padding, then
 * stores it as both min and max size options. Other modes post a follow-up task to the host view,
 * but only for the three photo providers. Exceptions end the run without rethrowing.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.ralrefen.openlauncher.widgets.receiver.Photo11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo22Provider;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;

public final class WidgetUpdateTask implements Runnable {
  public final byte mode;
  public final AppWidgetManager widgetManager;
  public final Item item;
  public final WidgetContainer container;

  public WidgetUpdateTask(final AppWidgetManager appWidgetManager, final Item item, final WidgetContainer widgetContainer, final byte b) {
    super();

    this.mode = b;
    this.widgetManager = appWidgetManager;
    this.item = item;
    this.container = widgetContainer;
  }

  @Override
  public final void run() {
    final View container = this.container;
    // Only mode 0 has a case, and it always returns, so every other mode reaches the
    // photo-provider check below.
    switch (this.mode) {
      case 0:
        try {
          final Bundle optionBundle = this.widgetManager.getAppWidgetOptions(this.item.intValue);
          int nCellW, nCellH;
          nCellW = this.item.spanX;
          nCellH = this.item.spanY;
          Bundle bundle = optionBundle;
          // getAppWidgetOptions can yield null, so a fresh Bundle takes its place.
          if (bundle == null) {
            bundle = new Bundle();
          }

          final AppSettings app = AppSettings.getInstance();
          final int iconSize = app.getIconSize();
          // With icon size 48 and margin 8 a cell is 64 px wide, so a 2-wide span on a view with 4
          // px padding on each side gives 128 - 8 = 120.
          final int cellSize = iconSize + app.getIconMargin() * 2;
          int width = cellSize * nCellW - container.getPaddingLeft() - container.getPaddingRight();
          int height = AppSettings.getInstance().getCellHeight() * nCellH - container.getPaddingTop() - container.getPaddingBottom();

          // The month widget expects sizes in pixels, all others in dp
          if (!this.widgetManager.getAppWidgetInfo(this.item.intValue).provider.getClassName().equals("com.theme.launcher.widget.MonthWidget")) {
            width = (int) BaseUtils.convertPixelsToDp(width, BaseApplication.getInstance());
            height = (int) BaseUtils.convertPixelsToDp(height, BaseApplication.getInstance());
          }

          // Equal min and max values pin the widget to one size.
          bundle.putInt("appWidgetMinWidth", width);
          bundle.putInt("appWidgetMaxWidth", width);
          bundle.putInt("appWidgetMinHeight", height);
          bundle.putInt("appWidgetMaxHeight", height);
          this.widgetManager.updateAppWidgetOptions(this.item.intValue, bundle);

          return;
        } catch (Exception ep) {
          // A failure, such as a null widget info, is logged and the option update is skipped.
          Log.e("updateWidgetOption", ep);

          return;
        }
    }

    try {
      final String className = this.widgetManager.getAppWidgetInfo(this.item.intValue).provider.getClassName();
      if (className.equals(Photo11Provider.class.getName()) || className.equals(Photo21Provider.class.getName()) || className.equals(Photo22Provider.class.getName())) {
        // post runs the task later on the view's UI thread.
        container.post(new WidgetPostTask(this.item, (byte) 3));
      }
    } catch (Exception ex) {
    }
  }
}
