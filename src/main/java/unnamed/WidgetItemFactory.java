/*
 * Creates home-screen item views and places widget containers on the launcher's grids.
 * createItemView builds an icon view for app, shortcut, ad, group and action items, or a hosted
 * system or built-in widget. wrapWidget puts such a widget inside an inflated WidgetContainer with
 * four resize handles and their listeners. placeWidget moves an existing container to the cell
 * area stored in its Item, in the slide menu or on the current desktop page; it updates cell
 * occupancy, saves the item and calls bindWidget, which schedules widget update tasks and
 * reapplies padding.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

public abstract class WidgetItemFactory {

    public static LongPressTask longPressRunnable;

    /**
     * Returns null when the type has no case here or when building a widget fails. Any returned
     * view carries item as its tag, which placeWidget depends on when it shifts containers.
     */
    public static View createItemView(Context context, Item item, boolean showLabel,
                                      ItemCallback callback, int desiredPage, boolean allowModification) {
        View itemView = null;
        switch (item.type) {
            case APP: {
                // Icon items share one recipe. The builder's view gets the item tag and label, a
                // click listener and an icon loaded through Tasks.call, then layout is applied.
                // The touch handler is attached only when allowModification is true, with a type
                // code (1 app, 2 shortcut, 6 ad, 3 group, 4 action) and a type-specific drag
                // callback.
                ItemViewBuilder lp = new ItemViewBuilder(context, desiredPage);
                AppItemView iconView = (AppItemView) lp.view;
                iconView.setTag(item);
                iconView.setLabel(item.getLabel());
                iconView.setOnClickListener(new ItemClickListener(lp, item, (byte) 0));
                // The icon task's mode byte differs by type: 0 for apps, 2 for shortcuts, 1 for ad
                // items and 3 for groups.
                Tasks.call(new ItemIconTask(lp, item, (byte) 0));
                lp.applyLayout();
                ((AppItemView) lp.view).showLabel = showLabel;
                if (allowModification)
                    lp.attachTouchHandler(item, 1, new AppDragCallback(callback, (byte) 15));
                itemView = ((AppItemView) lp.view);
                break;
            }
            case SHORTCUT: {
                ItemViewBuilder lp = new ItemViewBuilder(context, desiredPage);
                AppItemView iconView = (AppItemView) lp.view;
                iconView.setTag(item);
                iconView.setLabel(item.getLabel());
                iconView.setOnClickListener(new ItemClickListener(lp, item, (byte) 1));
                Tasks.call(new ItemIconTask(lp, item, (byte) 2));
                lp.applyLayout();
                ((AppItemView) lp.view).showLabel = showLabel;
                if (allowModification)
                    lp.attachTouchHandler(item, 2, new ShortcutDragCallback(callback, (byte) 15));
                itemView = ((AppItemView) lp.view);
                break;
            }
            case AppAds: {
                ItemViewBuilder lp = new ItemViewBuilder(context, desiredPage);
                AppItemView iconView = (AppItemView) lp.view;
                iconView.setTag(item);
                iconView.setLabel(item.getLabel());
                iconView.setOnClickListener(new ItemClickListener(lp, item, (byte) 3));
                Tasks.call(new ItemIconTask(lp, item, (byte) 1));
                lp.applyLayout();
                ((AppItemView) lp.view).showLabel = showLabel;
                if (allowModification)
                    lp.attachTouchHandler(item, 6, new CallbackWrapper(callback, (byte) 13));
                itemView = ((AppItemView) lp.view);
                break;
            }
            case GROUP: {
                ItemViewBuilder lp = new ItemViewBuilder(context, desiredPage);
                AppItemView iconView = (AppItemView) lp.view;
                iconView.setTag(item);
                iconView.setLabel(item.getLabel());
                // Groups get a GroupClickListener built with the callback rather than with the
                // item.
                iconView.setOnClickListener(new GroupClickListener(lp, callback, (byte) 1));
                Tasks.call(new ItemIconTask(lp, item, (byte) 3));
                lp.applyLayout();
                ((AppItemView) lp.view).showLabel = showLabel;
                if (allowModification)
                    lp.attachTouchHandler(item, 3, new GroupDragCallback(callback, (byte) 13));
                itemView = ((AppItemView) lp.view);
                break;
            }
            case ACTION: {
                ItemViewBuilder lp = new ItemViewBuilder(context, desiredPage);
                AppItemView iconView = (AppItemView) lp.view;
                iconView.setTag(item);
                // Action items set their icon directly from getIconIT instead of loading it
                // through Tasks.call.
                iconView.setIconNew(item.getIconIT());
                iconView.setLabel(item.getLabel());
                iconView.setOnClickListener(new ItemClickListener(lp, item, (byte) 2));
                lp.applyLayout();
                ((AppItemView) lp.view).showLabel = showLabel;
                if (allowModification)
                    lp.attachTouchHandler(item, 4, new ActionDragCallback(callback));
                itemView = ((AppItemView) lp.view);
                break;
            }
            case WIDGET:
                try {
                    // item.intValue is used as the app widget id. Provider info is looked up with
                    // the application context, and the host view comes from Home.appWidgetHost.
                    AppWidgetProviderInfo info = AppWidgetManager.getInstance(Application.instance.getApplicationContextExt()).getAppWidgetInfo(item.intValue);
                    AppWidgetHostView hostView = Home.appWidgetHost.createView(Application.instance.getApplicationContextExt(), item.intValue, info);
                    hostView.setAppWidget(item.intValue, info);
                    hostView.setHapticFeedbackEnabled(false);

                    itemView = wrapWidget(context, item, hostView, info);
                } catch (Exception e) {
                    Log.e("WIDGET", e);
                }
                break;
            case WGC:
                try {
                    // item.intValue indexes WgcType.values(); an index out of range throws and is
                    // caught below.
                    WgcType idWG = WgcType.values()[item.intValue];
                    BaseWidgetView baseWidget = null;
                    // built-in widgets are picked by the ordinal of their type
                    switch (idWG.ordinal()) {
                        // Only ordinals 10 and 14 build a widget. For any other ordinal baseWidget
                        // stays null and wrapWidget throws on setPadding; the catch logs it under
                        // "WGC" and null is returned.
                        case 10: {
                            UsageChartWidget chartWidget = new UsageChartWidget(context);
                            baseWidget = chartWidget;
                            // The chart widget's callback is a WidgetCallback that wraps the same
                            // widget.
                            chartWidget.callback = new WidgetCallback(baseWidget, (byte) 7);
                            break;
                        }
                        case 14:
                            baseWidget = new RecentAppsWidget(context);
                            break;
                    }
                    itemView = wrapWidget(context, item, baseWidget, null);
                } catch (Exception e) {
                    Log.e("WGC", e);
                }
                break;
        }

        if (itemView != null) {
            itemView.setTag(item);
        }
        return itemView;
    }

    /**
     * The container is inflated from Home.instance rather than from the passed context, which is
     * only handed to the long-click listener.
     */
    public static WidgetContainer wrapWidget(Context context, Item item, FrameLayout widget, AppWidgetProviderInfo providerInfo) {
        // The widget fills the container with no padding of its own. The container's padding comes
        // from Preferences: the horizontal value on the left and right, the vertical value on the
        // top and bottom.
        widget.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams baseParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WidgetContainer hostComponent = (WidgetContainer) LayoutInflater.from(Home.instance).inflate(R.layout.view_widget_container, null);
        hostComponent.setWillNotDraw(false);
        hostComponent.setItem(item);
        hostComponent.invalidate();
        hostComponent.addView(widget, baseParams);

        hostComponent.setPadding(Preferences.getInstance().getWidgetPaddingHorizontal(), Preferences.getInstance().getWidgetPaddingVertical(), Preferences.getInstance().getWidgetPaddingHorizontal(), Preferences.getInstance().getWidgetPaddingVertical());

        // The task is queued through View.post, so it runs later on the UI thread rather than
        // during this call.
        hostComponent.post(new ContainerPostTask(hostComponent, item, (byte) 12));

        // The four handles are brought to the front so they draw above the widget just added.
        View expandBottom = hostComponent.findViewById(R.id.vertexpand);
        expandBottom.bringToFront();
        View expandRight = hostComponent.findViewById(R.id.horiexpand);
        expandRight.bringToFront();
        View shrinkBottom = hostComponent.findViewById(R.id.vertless);
        shrinkBottom.bringToFront();
        View shrinkRight = hostComponent.findViewById(R.id.horiless);
        shrinkRight.bringToFront();

        HandleHideRunnable hideView = new HandleHideRunnable((byte) 3, expandBottom, expandRight,
                shrinkBottom, shrinkRight, false);
        AppSettings sp = Preferences.getInstance();
        int widgetId = item.intValue;
        // The first-resize flag is read per widget id with a default of true, then set to false at
        // once, so only the first wrap for a given id sees true. For built-in widgets, intValue
        // holds the type index.
        boolean isFirstResize = ((SharedPreferences) sp.prefs).getBoolean(
                BaseApplication.getInstance().getString(R.string.pref_key_first_resize_widget_) + widgetId, true);
        sp.putBoolean(BaseApplication.getInstance().getString(R.string.pref_key_first_resize_widget_) + widgetId, false);
        // On the first wrap the handles stay visible and hideView runs after 5000 ms; otherwise
        // they are scaled to zero at once.
        if (isFirstResize)
            hostComponent.postDelayed(hideView, 5000);
        else {
            expandBottom.setScaleX(0);
            expandBottom.setScaleY(0);
            expandRight.setScaleX(0);
            expandRight.setScaleY(0);
            shrinkBottom.setScaleX(0);
            shrinkBottom.setScaleY(0);
            shrinkRight.setScaleX(0);
            shrinkRight.setScaleY(0);
        }

        widget.setOnTouchListener(new ContainerTouchListener(hostComponent, (byte) 1));
        hostComponent.setOnLongClickListener(new WidgetLongClickListener(item, hostComponent, expandBottom,
                expandRight, shrinkBottom, shrinkRight, hideView, providerInfo, context));
        // The resize listeners take modes 3, 0, 1 and 2 for expandBottom, expandRight,
        // shrinkBottom and shrinkRight, and all four share hideView.
        expandBottom.setOnClickListener(new ResizeClickListener(item, hostComponent, hideView, (byte) 3));
        expandRight.setOnClickListener(new ResizeClickListener(item, hostComponent, hideView, (byte) 0));
        shrinkBottom.setOnClickListener(new ResizeClickListener(item, hostComponent, hideView, (byte) 1));
        shrinkRight.setOnClickListener(new ResizeClickListener(item, hostComponent, hideView, (byte) 2));
        return hostComponent;
    }

    /**
     * Tries to move the container to item.x, item.y over item.spanX by item.spanY cells and
     * returns true on success, so the item must already carry the target cell. On failure the
     * container keeps its old layout params and its old cells are marked occupied again. mode 0
     * allows shifting other widgets in the slide menu only.
     */
    public static boolean placeWidget(WidgetContainer container, Item item, int mode) {
        // A parent of type SMChild means the slide menu; any other parent is treated as the
        // current desktop page.
        if (container.getParent() instanceof SMChild) {
            //update cellInfo
            Home.instance.views.slideMenu.getSmChild().markCells(false, (CellLayoutParams) container.getLayoutParams());
            // The container's own cells were just cleared, so its current area does not block a
            // target that overlaps it.
            boolean placeOccupied = Home.instance.views.slideMenu.getSmChild().isAreaOccupied(new Point(item.x, item.y), item.spanX, item.spanY);
            ContainerType position = ContainerType.SlideMenu;

            // Success saves the item at page 0 in the SlideMenu position, then refreshes the cell
            // data and the slide menu height.
            if (!placeOccupied) {
                //place return true
                CellLayoutParams newLp = new CellLayoutParams(item.x, item.y, item.spanX, item.spanY);
                Home.instance.views.slideMenu.getSmChild().markCells(true, newLp);
                container.setLayoutParams(newLp);
                bindWidget(container, item);
                item.setPage(0);
                item.setItemPosition(position);
                HomeDatabase.getInstance().saveItem(item);
                Home.instance.views.slideMenu.getSmChild().updateCells();
                Home.instance.views.slideMenu.getSmChild().updateHeight();
                return true;
            } else {
                //place occupied. mode 0 -> move past d item downward;
                if (mode == 0) {
                    Home.instance.views.slideMenu.getSmChild().prepareRows();
                    //check down
                    int bottomY = item.y + item.spanY - 1;
                    // bottomY is the last row the item covers; for example, y 2 with spanY 3 gives
                    // row 4. occupied is indexed [column][row]. A bottomY past the last row counts
                    // as a collision; otherwise any occupied column in that row does.
                    boolean hasHorizontalColCollides = bottomY >= Home.instance.views.slideMenu.getSmChild().occupied[0].length;
                    if (!hasHorizontalColCollides) {
                        for (int i = 0; i < Home.instance.views.slideMenu.getSmChild().occupied.length; i++) {
                            if (Home.instance.views.slideMenu.getSmChild().occupied[i][bottomY]) {
                                hasHorizontalColCollides = true;
                                break;
                            }
                        }
                    }
                    // On a collision, every widget container reaching row bottomY or below (y +
                    // spanY > bottomY) moves down one row. For example, with bottomY 4 a widget at
                    // y 3 with spanY 2 qualifies and moves to y 4. Only WidgetContainer children
                    // with an Item tag are moved.
                    if (hasHorizontalColCollides) {
                        //move down cell past
                        SMChild smChild = Home.instance.views.slideMenu.getSmChild();
                        ArrayList<View> movedViews = new ArrayList<>();
                        for (View view : smChild.getAllCells()) {
                            if (view instanceof WidgetContainer && view.getTag() instanceof Item) {
                                CellLayoutParams layoutParams = (CellLayoutParams) view.getLayoutParams();
                                if (layoutParams.y + layoutParams.spanY > bottomY) {
                                    movedViews.add(view);
                                }
                            }
                        }
                        // All matching views are gathered before any is removed, and all are
                        // removed before any is re-added at its shifted position.
                        for (View view : movedViews) {
                            smChild.removeView(view);
                        }
                        for (View view : movedViews) {
                            if (view.getTag() instanceof Item) {
                                Item tag = (Item) view.getTag();
                                tag.y++;
                                tag.setPage(0);
                                tag.setItemPosition(position);
                                // Each shifted item is saved with page 0 and the SlideMenu
                                // position.
                                HomeDatabase.getInstance().saveItem(tag);
                                smChild.addViewInCell(view, tag.x, tag.y, tag.spanX, tag.spanY);
                            }
                        }
                    }
                    // After shifting, the target area is checked again. If it is still taken, the
                    // old cells are marked again and false is returned without a toast.
                    if (!Home.instance.views.slideMenu.getSmChild().isAreaOccupied(new Point(item.x, item.y), item.spanX, item.spanY)) {
                        //move  done, place return true
                        CellLayoutParams newLp = new CellLayoutParams(item.x, item.y, item.spanX, item.spanY);
                        Home.instance.views.slideMenu.getSmChild().markCells(true, newLp);
                        container.setLayoutParams(newLp);
                        bindWidget(container, item);
                        item.setPage(0);
                        item.setItemPosition(position);
                        HomeDatabase.getInstance().saveItem(item);
                        Home.instance.views.slideMenu.getSmChild().updateCells();
                        Home.instance.views.slideMenu.getSmChild().updateHeight();
                        return true;
                    } else {
                        //move fail
                        Home.instance.views.slideMenu.getSmChild().markCells(true, (CellLayoutParams) container.getLayoutParams());
                        return false;
                    }
                } else {
                    // Any mode other than 0 shows the not-enough-space toast, restores the old
                    // cells and returns false.
                    Toast.makeText(Home.instance.views.desktop.getContext(),
                            R.string.toast_not_enough_space,
                            Toast.LENGTH_SHORT).show();
                    //place = false, re-update last cellInfo
                    Home.instance.views.slideMenu.getSmChild().markCells(true, (CellLayoutParams) container.getLayoutParams());
                    return false;
                }
            }
        } else {
            //update cellInfo
            Home.instance.views.desktop.getCurrentPage().markCells(false, (CellLayoutParams) container.getLayoutParams());
            // Desktop placement ignores mode and never shifts other items. Success records the
            // current desktop page as the item's page.
            if (!Home.instance.views.desktop.getCurrentPage().isAreaOccupied(new Point(item.x, item.y), item.spanX, item.spanY)) {
                //place return true
                CellLayoutParams newLp = new CellLayoutParams(item.x, item.y, item.spanX, item.spanY);
                Home.instance.views.desktop.getCurrentPage().markCells(true, newLp);
                container.setLayoutParams(newLp);
                bindWidget(container, item);
                item.setPage(Home.instance.views.desktop.getCurrentItem());
                item.setItemPosition(ContainerType.Desktop);
                HomeDatabase.getInstance().saveItem(item);
                return true;
            } else {
                //place occupied, place return false, re-update last cellInfo
                Toast.makeText(Home.instance.views.desktop.getContext(),
                        R.string.toast_not_enough_space,
                        Toast.LENGTH_SHORT).show();
                // The old layout params are unchanged, so marking them restores the grid to its
                // state before the attempt.
                Home.instance.views.desktop.getCurrentPage().markCells(true, (CellLayoutParams) container.getLayoutParams());
                return false;
            }
        }

    }

    /**
     * Only items of type WIDGET get the mode-0 WidgetUpdateTask; every item then gets the mode-1
     * task, both through Tasks.call. Afterwards the container's padding is reset from Preferences,
     * as in wrapWidget.
     */
    public static void bindWidget(WidgetContainer container, Item item) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(Application.instance);

        //bind widget, resize item
        if (item.getType() == Item.Type.WIDGET)
            Tasks.call(new WidgetUpdateTask(appWidgetManager, item, container, (byte) 0));
        Tasks.call(new WidgetUpdateTask(appWidgetManager, item, container, (byte) 1));
        container.setPadding(Preferences.getInstance().getWidgetPaddingHorizontal(), Preferences.getInstance().getWidgetPaddingVertical(), Preferences.getInstance().getWidgetPaddingHorizontal(), Preferences.getInstance().getWidgetPaddingVertical());
    }
}
