/*
 * The dock pager: pages of one row, getDockSize cells wide, shown through the shared
 * Desktop.PagesAdapter. init rebuilds the pages from stored lists, and addItemToPage and drops
 * store each item with container Dock and row 0. Only 1x1 items are accepted by drag and drop. The
 * pages list is shared with the adapter, so changes are followed by notifyDataSetChanged.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.CellContainer;
import unnamed.ContainerType;
import unnamed.HomeDatabase;
import unnamed.ItemCallback;
import unnamed.WidgetItemFactory;

/**
 * The dock under the desktop: pages of one row of getDockSize() cells, stored with desktop = 0.
 */
public class DockNew extends ViewPager implements ItemCallback {
    /**
     * Shared with the adapter; refreshPages and addPage change what the pager shows.
     */
    public final ArrayList<CellContainer> pages = new ArrayList<>();

    public DockNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new Desktop.PagesAdapter(pages));
    }

    public List<CellContainer> getPages() {
        return pages;
    }

    public CellContainer getCurrentPage() {
        // Clamped to the last page; null with no pages.
        return pages.isEmpty() ? null : pages.get(Math.min(getCurrentItem(), pages.size() - 1));
    }

    public CellContainer addPage() {
        CellContainer page = new CellContainer(getContext());
        // One row; the cell count comes from the settings when the page is made.
        page.setGridSize(AppSettings.get().getDockSize(), 1);
        pages.add(page);
        getAdapter().notifyDataSetChanged();
        return page;
    }

    /** Shows the stored dock items (HomeDatabase.getDockItems: one list per page). */
    public void init(ArrayList dockPages) {
        for (CellContainer page : pages) {
            page.removeAllViews();
        }
        pages.clear();
        // Each stored list becomes one page in order, even an empty one, so an item's page index
        // matches its list position.
        for (Object items : dockPages) {
            CellContainer page = addPage();
            for (Object object : (ArrayList) items) {
                Item item = (Item) object;
                // Only row 0 is used; an item is skipped when its x lies outside the row or its
                // cell is taken, so of two items stored at x = 2 only the first is shown.
                if (item.getX() >= 0 && item.getX() < page.countX && !page.isAreaOccupied(new Point(item.getX(), 0), 1, 1)) {
                    // The page just added is the last one in the list.
                    addItemView(item, pages.size() - 1);
                }
            }
        }
        // There is always at least one page.
        if (pages.isEmpty()) {
            addPage();
        }
    }

    @Override
    public boolean addItemToPage(Item item, int page) {
        // Uses the stored x when that cell is free, else the first free cell; unlike the desktop
        // it tries no later page, so a full page returns false.
        while (page >= pages.size()) {
            addPage();
        }
        CellContainer container = pages.get(page);
        Point point = item.getX() >= 0 && item.getX() < container.countX && !container.isAreaOccupied(new Point(item.getX(), 0), 1, 1)
                ? new Point(item.getX(), 0) : container.findFreeSpace(1, 1);
        if (point == null) {
            return false;
        }
        item.x = point.x;
        // Dock items always sit in row 0.
        item.y = 0;
        item.setPage(page);
        item.setItemPosition(ContainerType.Dock);
        HomeDatabase.getInstance().saveItem(item);
        return addItemView(item, page);
    }

    public boolean addItemView(Item item, int page) {
        // Dock icons are built without labels.
        View view = WidgetItemFactory.createItemView(getContext(), item, false, this, AppSettings.get().getIconSize(), true);
        if (view == null) {
            return false;
        }
        pages.get(page).addViewInCell(view, item.getX(), 0, 1, 1);
        return true;
    }

    @Override
    public void removeItem(Item item) {
        for (CellContainer page : pages) {
            for (View view : page.getAllCells()) {
                if (view.getTag() instanceof Item && item.getId().equals(((Item) view.getTag()).getId())) {
                    page.removeView(view);
                }
            }
        }
    }

    /** Edit mode: an app dragged onto the dock goes into the free cell under the drop. */
    @Override
    public boolean onDragEvent(DragEvent event) {
        View dragged = (View) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Only 1x1 items can enter the dock, so they fit the single row.
                return dragged != null && dragged.getTag() instanceof Item && ((Item) dragged.getTag()).getSpanX() == 1
                        && ((Item) dragged.getTag()).getSpanY() == 1;
            case DragEvent.ACTION_DROP: {
                CellContainer page = getCurrentPage();
                // The point is converted into page coordinates, as on the desktop.
                Point cell = page.pointToCell((int) event.getX() - page.getLeft() + getScrollX(), (int) event.getY() - page.getTop(), 1, 1, true);
                if (cell == null) {
                    return false;
                }
                Item item = (Item) dragged.getTag();
                // The view leaves its old grid before being added to the dock page.
                if (dragged.getParent() instanceof CellContainer) {
                    ((CellContainer) dragged.getParent()).removeView(dragged);
                }
                item.x = cell.x;
                item.y = 0;
                item.setPage(getCurrentItem());
                item.setItemPosition(ContainerType.Dock);
                // The new cell, page and container are saved before the view is moved.
                HomeDatabase.getInstance().saveItem(item);
                page.addViewInCell(dragged, cell.x, 0, 1, 1);
                return true;
            }
            case DragEvent.ACTION_DRAG_ENDED:
                if (dragged != null) {
                    dragged.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                return true;
        }
    }

    public void refreshPages() {
        // Drops empty pages from the back, keeping page 0, as on the desktop; there is no page
        // indicator to update here.
        for (int index = pages.size() - 1; index > 0; index--) {
            if (pages.get(index).getChildCount() == 0) {
                pages.remove(index);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void updateLayout() {
        for (CellContainer page : pages) {
            page.requestLayout();
        }
        requestLayout();
    }
}
