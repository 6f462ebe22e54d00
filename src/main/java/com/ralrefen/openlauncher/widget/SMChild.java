package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import unnamed.CellContainer;
import unnamed.CellLayoutParams;
import unnamed.ContainerType;
import unnamed.HomeDatabase;
import unnamed.ItemCallback;
import unnamed.WidgetItemFactory;

/**
 * Widget grid of the slide menu (Today view): a CellContainer with square cells, as many rows as
 * its widgets need (at least 4), that grows inside the slide menu's scroll view. Its items are
 * stored in the home table with desktop = 2.
 */
public class SMChild extends CellContainer implements ItemCallback {
    public static final int MIN_ROWS = 4;
    /**
     * Handed to the item views as the container a dragged item leaves or enters.
     */
    public ItemCallback listener = this;

    public SMChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmChildListener(ItemCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = Math.max(countX, 1);
        int rows = Math.max(countY, 1);
        int cell = (width - getPaddingLeft() - getPaddingRight()) / columns;
        setMeasuredDimension(width, cell * rows + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Builds the view of an item and puts it on its cells; false when no view could be made.
     */
    public boolean addItem(Item item, int page) {
        return addItemAt(item, page);
    }

    public boolean addItemAt(Item item, int page) {
        View view = WidgetItemFactory.createItemView(getContext(), item, false, listener, page, true);
        if (view == null) {
            return false;
        }
        while (item.y + item.spanY > countY) {
            prepareRows();
        }
        addViewInCell(view, item.x, item.y, item.spanX, item.spanY);
        updateHeight();
        return true;
    }

    /**
     * Puts the item on the first free place (adding rows below when none is free) and stores it.
     */
    @Override
    public boolean addItemToPage(Item item, int page) {
        Point point = findFreeSpace(item.spanX, item.spanY);
        while (point == null) {
            prepareRows();
            point = findFreeSpace(item.spanX, item.spanY);
        }
        item.x = point.x;
        item.y = point.y;
        item.setPage(0);
        item.setItemPosition(ContainerType.SlideMenu);
        HomeDatabase.getInstance().saveItem(item);
        return addItemAt(item, 0);
    }

    /**
     * Puts the item below everything the grid holds, as a new last row.
     */
    public void setLastItem(Item item) {
        int bottom = 0;
        for (View view : getAllCells()) {
            CellLayoutParams lp = (CellLayoutParams) view.getLayoutParams();
            bottom = Math.max(bottom, lp.y + lp.spanY);
        }
        item.x = 0;
        item.y = bottom;
        item.setPage(0);
        item.setItemPosition(ContainerType.SlideMenu);
        HomeDatabase.getInstance().saveItem(item);
        addItemAt(item, 0);
    }

    @Override
    public void removeItem(Item item) {
        for (View view : new ArrayList<>(getAllCells())) {
            if (view.getTag() instanceof Item && item.getId().equals(((Item) view.getTag()).getId())) {
                removeView(view);
            }
        }
        updateHeight();
    }

    /**
     * Adds one empty row at the bottom, keeping the items and their cells.
     */
    public void prepareRows() {
        boolean[][] grown = new boolean[countX][countY + 1];
        for (int x = 0; x < countX; x++) {
            System.arraycopy(occupied[x], 0, grown[x], 0, countY);
        }
        occupied = grown;
        countY++;
        requestLayout();
    }

    /**
     * Marks again the cells of every item view, after views moved.
     */
    public void updateCells() {
        occupied = new boolean[countX][countY];
        for (View view : getAllCells()) {
            CellLayoutParams lp = (CellLayoutParams) view.getLayoutParams();
            if (lp.x + lp.spanX <= countX && lp.y + lp.spanY <= countY) {
                markCells(true, lp);
            }
        }
    }

    /**
     * Fits the row count to the lowest item (at least MIN_ROWS) and lays the grid out again.
     */
    public void updateHeight() {
        int rows = MIN_ROWS;
        for (View view : getAllCells()) {
            CellLayoutParams lp = (CellLayoutParams) view.getLayoutParams();
            rows = Math.max(rows, lp.y + lp.spanY);
        }
        if (rows != countY) {
            countY = rows;
            updateCells();
        }
        requestLayout();
    }

    public void updateLayout() {
        updateHeight();
    }
}
