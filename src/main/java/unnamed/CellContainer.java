/*
 * Lays out child views on a grid of cells and moves them around while an item is dragged over it.
 * The occupied grid, indexed [x][y], records which cells are taken, and cellRects holds each
 * cell's pixel rectangle, rebuilt in every onLayout. setGridSize must run before views are added,
 * because it creates occupied; addView and removeView then keep it in step by calling markCells
 * with each child's CellLayoutParams. While a drag hovers, handleHover turns the touch into a cell
 * with pointToCell and makes room with relocateItemsIn, shiftItemTo or autoMoveLastItem, which can
 * push an item onto the next page. Each move saves the Item through HomeDatabase before the view
 * is animated with CellAnimListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.view.DockNew;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.alnolor.base.utils.Log;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class CellContainer extends ViewGroup {
    /**
     * Last direction or edge code worked out by handleHover (0, 2, 3, 5 or 6). A move runs only
     * when the code changes, and the code goes back to 0 whenever the hovered cell changes.
     */
    public int hoverState;
    /**
     * Cell under the last hover. It starts at (-1, -1), so the first real cell never equals it and
     * the first hover always resets hoverState.
     */
    public final Point hoverPoint;
    /**
     * Indexed [column][row] and sized countX by countY by setGridSize and removeAllViews. It stays
     * null until setGridSize runs, so any method that reads it must not be called before then.
     */
    public boolean[][] occupied;
    /**
     * Pixel rectangle of each cell, indexed [column][row] and rebuilt in onLayout. It is null
     * before the first layout, which pointToCell and touchXToCell check.
     */
    public Rect[][] cellRects;

    /**
     * Content width divided by countX using integer division, so leftover pixels are not used. For
     * example, 1003 px over 4 columns gives 250.
     */
    public int cellWidth;
    public int cellHeight;
    public int countX = 0;
    public int countY = 0;
    /**
     * Time in milliseconds of the last relocation started by handleHover. Further moves are held
     * off until 600 ms have passed.
     */
    public long lastMoveTime;
    /**
     * When true and Home is in edit mode, addView calls rungItem on each newly added view.
     */
    public boolean animateOnAdd = true;

    /**
     * A view built in code keeps animateOnAdd at true and turns drawing on.
     */
    public CellContainer(Context context) {
        super(context);
        hoverPoint = new Point(-1, -1);
        animateOnAdd = true;
        setWillNotDraw(false);
    }

    /**
     * Reads attribute index 0 of Styleables.cellContainer into animateOnAdd and keeps true when
     * the attribute is not set.
     */
    public CellContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        hoverPoint = new Point(-1, -1);
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.cellContainer);
            if (typedArray.hasValue(0)) {
                animateOnAdd = typedArray.getBoolean(0, true);
            }
            // TypedArray must be recycled once its values have been read.
            typedArray.recycle();
        }
        setupDrawing();
    }

    /**
     * Goes through the overridden removeView, so the view's cells are cleared in occupied as well.
     */
    public void detachView(final View view) {
        removeView(view);
    }

    /**
     * The view must already carry CellLayoutParams, because its cells are marked before it is
     * attached. If markCells throws, for example on the wrong params type or a span outside the
     * grid, the exception is logged and the view is not added.
     */
    @Override
    public final void addView(View view) {
        try {
            // A View can have only one parent, and super.addView throws IllegalStateException for
            // a view that is still attached elsewhere, so it is detached first.
            if (view.getParent() != null) {
                Log.i("removeView from addView CellContainer: " + view + "  " + view.getParent());
                ((ViewGroup) view.getParent()).removeView(view);
            }
            markCells(true, (CellLayoutParams) view.getLayoutParams());
            super.addView(view);
            if (animateOnAdd) {
                Home home = Home.instance;
                if (home != null && home.editMode) {
                    home.rungItem(view);
                }
            }
        } catch (Exception e) {
            Log.e("addView CellContainer", e);
        }
    }

    /**
     * Treats a span that runs past the right or bottom edge as occupied. With 4 columns, x=3 and
     * spanX=2 gives 5 > 4, so it returns true without reading the grid. The left and top edges are
     * not checked, so callers pass non-negative points.
     */
    public final boolean isAreaOccupied(Point point, int spanX, int spanY) {
        if (point.x + spanX > occupied.length || point.y + spanY > occupied[0].length) {
            return true;
        }
        for (int y = point.y; y < point.y + spanY; y++) {
            for (int x = point.x; x < point.x + spanX; x++) {
                if (occupied[x][y]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The rect is in cell units, with right and bottom inclusive. The method finds the first
     * occupied cell inside it and moves that item to the first free spot, in reading order, that
     * does not overlap the rect. It then starts the scan over, and stops once a full scan moves
     * nothing. An item with no usable spot is left where it is and the scan goes on.
     */
    public final void relocateItemsIn(Rect rect) {
        for (int left = rect.left; left <= rect.right; left++) {
            for (int top = rect.top; top <= rect.bottom; top++) {
                if (occupied[left][top]) {
                    View viewAt = getViewAt(new Point(left, top));
                    if (viewAt != null && viewAt.getTag() instanceof Item) {
                        Item item = (Item) viewAt.getTag();
                        int spanX = item.getSpanX();
                        int spanY = item.getSpanY();
                        ArrayList freeSpots = getFreeSpots(spanX, spanY, false);
                        Point point = null;
                        for (Object spot : freeSpots) {
                            Point candidate = (Point) spot;
                            // skip free spots that overlap the area being cleared
                            if (candidate.x + spanX - 1 >= rect.left && candidate.x <= rect.right
                                    && candidate.y + spanY - 1 >= rect.top && candidate.y <= rect.bottom) {
                                continue;
                            }
                            point = candidate;
                            break;
                        }
                        if (point != null) {
                            // The item's grid position is updated and saved before the animation
                            // starts, so the database holds the new cell even if the animation is
                            // cut short.
                            item.setX(point.x);
                            item.setY(point.y);
                            HomeDatabase.getInstance().saveItemAsync(item);
                            // Target pixels are the horizontal padding plus x times cellWidth, and
                            // y times cellHeight with no top offset. With padding 16, cellWidth
                            // 250 and x=2, targetX is 516.
                            float targetX = AppSettings.get().getHorizontalPadding() + item.getX() * cellWidth;
                            float targetY = getCellHeight() * item.getY();
                            CellLayoutParams cellLayoutParams = (CellLayoutParams) viewAt.getLayoutParams();
                            // Occupied is updated at once, not when the animation ends, so the
                            // recursive call below already sees the new layout. The old
                            // CellLayoutParams is passed to CellAnimListener.
                            markCells(false, cellLayoutParams);
                            markCells(true, new CellLayoutParams(item.getX(), item.getY(), item.getSpanX(), item.getSpanY()));
                            float x = viewAt.getX();
                            float y = viewAt.getY();
                            viewAt.animate().x(targetX).y(targetY).setInterpolator(new LinearInterpolator())
                                    .setListener(new CellAnimListener(viewAt, x, y, cellLayoutParams, item, (byte) 2)).start();
                            // Rescans from the start, because moving an item changes which free
                            // spots are left.
                            relocateItemsIn(rect);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans the children in order and returns the first whose span covers the cell, so any cell of
     * a multi-cell widget finds it. For example, a child at (1,1) with span 2x2 is returned for
     * (2,2). A null point gives null.
     */
    public final View getViewAt(Point point) {
        if (point == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            CellLayoutParams cellLayoutParams = (CellLayoutParams) getChildAt(i).getLayoutParams();
            if (point.x >= cellLayoutParams.x && point.y >= cellLayoutParams.y && point.x < cellLayoutParams.x + cellLayoutParams.spanX && point.y < cellLayoutParams.y + cellLayoutParams.spanY) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns a new list of the current children, so views can be removed while the result is
     * iterated.
     */
    public List<View> getAllCells() {
        ArrayList<View> arrayList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            arrayList.add(getChildAt(i));
        }
        return arrayList;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    /**
     * Uses pointToCell with the occupied check on, so it returns null when the touch is outside
     * every cell or when any cell of the span is taken.
     */
    public final CellLayoutParams findSpace(int touchX, int touchY, int spanX, int spanY) {
        Point pointToCell = pointToCell(touchX, touchY, spanX, spanY, true);
        if (pointToCell != null) {
            return new CellLayoutParams(pointToCell.x, pointToCell.y, spanX, spanY);
        }
        return null;
    }

    /**
     * Rows are the outer loop, so this is the first gap in reading order: left to right, then top
     * to bottom. It returns null when the grid is full.
     */
    public final Point findFirstFreeCell() {
        for (int y = 0; y < occupied[0].length; y++) {
            for (int x = 0; x < occupied.length; x++) {
                if (!occupied[x][y]) {
                    return new Point(x, y);
                }
            }
        }
        return null;
    }

    /**
     * Returns the first top-left cell, in reading order, where the whole span fits. Testing
     * occupied[x][y] first skips the full area check for taken cells. Any exception, such as
     * occupied still being null, is logged and null is returned.
     */
    public final Point findFreeSpace(int spanX, int spanY) {
        try {
            for (int y = 0; y < occupied[0].length; y++) {
                for (int x = 0; x < occupied.length; x++) {
                    if (!occupied[x][y] && !isAreaOccupied(new Point(x, y), spanX, spanY)) {
                        return new Point(x, y);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("findFreeSpace", e);
        }
        return null;
    }

    // reversed puts later cells first
    public final ArrayList getFreeSpots(int spanX, int spanY, boolean reversed) {
        ArrayList arrayList = new ArrayList();
        for (int y = 0; y < occupied[0].length; y++) {
            for (int x = 0; x < occupied.length; x++) {
                if (!isAreaOccupied(new Point(x, y), spanX, spanY)) {
                    if (reversed) {
                        arrayList.add(0, new Point(x, y));
                    } else {
                        arrayList.add(new Point(x, y));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Scans from the given cell onward in reading order. The first row starts at point.x and later
     * rows start at 0. It returns the first AppItemView whose tag is an Item, so widgets are
     * skipped.
     */
    public final AppItemView getItemViewFrom(Point point) {
        for (int y = point.y; y < occupied[0].length; y++) {
            for (int x = point.y == y ? point.x : 0; x < occupied.length; x++) {
                if (occupied[x][y]) {
                    View viewAt = getViewAt(new Point(x, y));
                    if ((viewAt instanceof AppItemView) && (viewAt.getTag() instanceof Item)) {
                        return (AppItemView) viewAt;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Clears the will-not-draw flag so that onDraw is called for this ViewGroup.
     */
    public void setupDrawing() {
        setWillNotDraw(false);
    }

    /**
     * Closes the first gap before endPoint. It takes the first free cell, pulls the next app item
     * after it back into it, and repeats on the updated grid. The effect is that items move back
     * one step and a cell near endPoint is freed. It stops when the free cell is at or past
     * endPoint on both axes, when the grid is full, or when no app item follows the gap.
     */
    public final void shiftItemTo(Point endPoint) {
        Point findFirstFreeCell = findFirstFreeCell();
        if (findFirstFreeCell != null) {
            // Both axes must be at or past endPoint. A free cell at (3,0) with endPoint (1,2) is
            // past on x only, so shifting goes on.
            if (findFirstFreeCell.y >= endPoint.y && findFirstFreeCell.x >= endPoint.x) {
                Log.d("vượt quá endPoint - return");
                return;
            }
            View itemViewFrom = getItemViewFrom(findFirstFreeCell);
            if (itemViewFrom != null) {
                Item item = (Item) itemViewFrom.getTag();
                item.setX(findFirstFreeCell.x);
                item.setY(findFirstFreeCell.y);
                HomeDatabase.getInstance().saveItemAsync(item);
                float targetX = AppSettings.get().getHorizontalPadding() + item.getX() * cellWidth;
                float targetY = getCellHeight() * item.getY();
                CellLayoutParams cellLayoutParams = (CellLayoutParams) itemViewFrom.getLayoutParams();
                markCells(false, cellLayoutParams);
                markCells(true, new CellLayoutParams(item.getX(), item.getY(), item.getSpanX(), item.getSpanY()));
                float x = itemViewFrom.getX();
                float y = itemViewFrom.getY();
                // The view starts at its old pixel position and slides linearly to the target. Its
                // old params are given to CellAnimListener together with mode 0.
                itemViewFrom.animate().x(targetX).y(targetY).setInterpolator(new LinearInterpolator())
                        .setListener(new CellAnimListener(itemViewFrom, x, y, cellLayoutParams, item, (byte) 0)).start();
                // Each call works the first free cell out again from the updated occupied grid.
                shiftItemTo(endPoint);
            }
        }
    }

    /**
     * Frees endPoint by pushing items forward. It first looks for the first free 1x1 cell at or
     * after endPoint. If there is none, the last app item on this page is removed, placed on the
     * next page of the desktop, dock or group popup, and the search is run again. Once a free cell
     * exists, the nearest app item before it, back as far as endPoint, is moved into it, and this
     * repeats until the free cell reaches endPoint.
     */
    public final void autoMoveLastItem(Point endPoint) {
        Point point = null;
        View view = null;
        // An endPoint outside the grid skips the search, so point stays null and the overflow
        // branch below runs.
        if (endPoint.x < this.countX && endPoint.y < this.countY) {
            outerloop:
            for (int y = endPoint.y; y < occupied[0].length; y++) {
                for (int x = endPoint.y == y ? endPoint.x : 0; x < occupied.length; x++) {
                    if (!isAreaOccupied(new Point(x, y), 1, 1)) {
                        point = new Point(x, y);
                        break outerloop;
                    }
                }
            }
        }
        if (point == null) {
            // no free cell after endPoint: move the last item to the next page
            lastItemLoop:
            for (int y = occupied[0].length - 1; y >= 0; y--) {
                for (int x = occupied.length - 1; x >= 0; x--) {
                    if (occupied[x][y]) {
                        View viewAt = getViewAt(new Point(x, y));
                        if ((viewAt instanceof AppItemView) && (viewAt.getTag() instanceof Item)) {
                            view = viewAt;
                            break lastItemLoop;
                        }
                    }
                }
            }
            if (getParent() != null) {
                removeView(view);
                if (getParent() instanceof Desktop) {
                    try {
                        // The item goes to the page after the one the desktop pager is showing.
                        // Any failure there is only logged.
                        Home.instance.binding.desktop.addItemToPage((Item) view.getTag(), Home.instance.binding.desktop.getCurrentItem() + 1);
                    } catch (Exception e) {
                        Log.e("auto add move all desktop", e);
                    }
                } else if (getParent() instanceof DockNew) {
                    try {
                        Home.instance.binding.dock.addItemToPage((Item) view.getTag(), Home.instance.binding.dock.getCurrentItem() + 1);
                    } catch (Exception e) {
                        Log.e("auto add move all dock", e);
                    }
                } else if (getParent() instanceof ViewPager && Home.instance.binding.groupPopup.getVisibility() == 0) {
                    GroupPopupViewNew groupPopup = Home.instance.binding.groupPopup;
                    Item item = (Item) view.getTag();
                    // The target page is the one after the popup's current page.
                    int currentItem = ((ViewPager) Home.instance.binding.groupPopup.binding.viewPager).getCurrentItem() + 1;
                    ArrayList pages = groupPopup.pages;
                    if (groupPopup.getVisibility() == 0 && ((ViewPager) groupPopup.binding.viewPager).getAdapter() instanceof GroupPagerAdapter) {
                        GroupPagerAdapter groupPagerAdapter = (GroupPagerAdapter) ((ViewPager) groupPopup.binding.viewPager).getAdapter();
                        // Appends empty pages until the target index exists and tells the adapter
                        // about each one.
                        while (currentItem >= pages.size()) {
                            GroupPopupViewNew popup = groupPagerAdapter.popup;
                            popup.pages.add(GroupPopupViewNew.createPage(popup));
                            groupPagerAdapter.notifyDataSetChanged();
                        }
                        // Tries each page from the target onward. The first page with a free cell
                        // takes the item, which is saved with page, folder position and state 0.
                        for (; currentItem < pages.size(); currentItem++) {
                            Point findFirstFreeCell = ((CellContainer) pages.get(currentItem)).findFirstFreeCell();
                            if (findFirstFreeCell != null) {
                                item.setX(findFirstFreeCell.x);
                                item.setY(findFirstFreeCell.y);
                                item.setState(0);
                                item.setPage(currentItem);
                                item.setItemPosition(ContainerType.Folder);
                                HomeDatabase.getInstance().saveItemAsync(item);
                                groupPopup.addItemToPage(item, currentItem);
                                break;
                            }
                            // When even the last page is full, a new page is appended and the item
                            // goes into the first free cell of that page.
                            if (currentItem == pages.size() - 1) {
                                GroupPopupViewNew popup = groupPagerAdapter.popup;
                                popup.pages.add(GroupPopupViewNew.createPage(popup));
                                groupPagerAdapter.notifyDataSetChanged();
                                Point lastPageCell = ((CellContainer) pages.get(pages.size() - 1)).findFirstFreeCell();
                                item.setX(lastPageCell.x);
                                item.setY(lastPageCell.y);
                                item.setPage(pages.size() - 1);
                                item.setItemPosition(ContainerType.Folder);
                                item.setState(0);
                                HomeDatabase.getInstance().saveItemAsync(item);
                                groupPopup.addItemToPage(item, pages.size() - 1);
                                break;
                            }
                        }
                    }
                }
            }
            // With one cell freed by the removal, runs again so the free-cell search now succeeds.
            autoMoveLastItem(endPoint);
            return;
        }
        // Stops when the free cell has reached endPoint, or when it is the first cell of the grid.
        if (point.equals(endPoint) || point.equals(new Point(0, 0))) {
            return;
        }
        AppItemView appItemView = null;
        loop3:
        for (int y = point.y; y >= endPoint.y; y--) {
            for (int x = y == point.y ? point.x : countX - 1; x >= (y == endPoint.y ? endPoint.x : 0); x--) {
                if (occupied[x][y]) {
                    View viewAt2 = getViewAt(new Point(x, y));
                    if ((viewAt2 instanceof AppItemView) && (viewAt2.getTag() instanceof Item)) {
                        appItemView = (AppItemView) viewAt2;
                        break loop3;
                    }
                }
            }
        }
        if (appItemView != null) {
            Item item2 = (Item) appItemView.getTag();
            item2.setX(point.x);
            item2.setY(point.y);
            // The move is saved before it is animated. Mode 1 is passed to CellAnimListener.
            HomeDatabase.getInstance().saveItemAsync(item2);
            float targetX2 = AppSettings.get().getHorizontalPadding() + item2.getX() * cellWidth;
            float targetY2 = getCellHeight() * item2.getY();
            CellLayoutParams cellLayoutParams2 = (CellLayoutParams) appItemView.getLayoutParams();
            markCells(false, cellLayoutParams2);
            markCells(true, new CellLayoutParams(item2.getX(), item2.getY(), item2.getSpanX(), item2.getSpanY()));
            float x2 = appItemView.getX();
            float y2 = appItemView.getY();
            appItemView.animate().x(targetX2).y(targetY2).setInterpolator(new LinearInterpolator())
                    .setListener(new CellAnimListener(appItemView, x2, y2, cellLayoutParams2, item2, (byte) 1)).start();
            // Goes on from the new gap, which is now one step nearer to endPoint.
            autoMoveLastItem(endPoint);
        }
    }

    /**
     * Runs for each drag move. Items spanning more than one cell look for a free spot or clear an
     * area with relocateItemsIn. 1x1 items shift neighbours back or forward based on which edge of
     * the hovered cell the finger is over.
     */
    public final void handleHover(int touchX, int touchY, Item item) {
        Rect rect;
        // With the occupied check off, the cell under the touch is returned even when it is taken.
        // Null means the touch is outside the grid.
        Point pointToCell = pointToCell(touchX, touchY, item.getSpanX(), item.getSpanY(), false);
        if (pointToCell == null) {
            return;
        }
        if (!pointToCell.equals(hoverPoint)) {
            hoverState = 0;
        }
        Point point = null;
        // Multi-cell path. It looks for a free top-left cell whose span contains the hovered cell,
        // using the reversed list so that later spots are tried first.
        if (item.getSpanX() != 1 || item.getSpanY() != 1) {
            int spanX = item.getSpanX();
            int spanY = item.getSpanY();
            ArrayList freeSpots = getFreeSpots(spanX, spanY, true);
            for (Object spot : freeSpots) {
                Point point2 = (Point) spot;
                if (point2.x <= pointToCell.x && pointToCell.x <= (point2.x + spanX) - 1 && point2.y <= pointToCell.y && pointToCell.y <= (point2.y + spanY) - 1) {
                    point = point2;
                    break;
                }
            }
            if (point != null) {
                // A fitting free spot only moves hoverPoint there, and no item is moved.
                hoverPoint.set(point.x, point.y);
            } else if (System.currentTimeMillis() - lastMoveTime > 600) {
                int dy = hoverPoint.y - pointToCell.y;
                int dx = hoverPoint.x - pointToCell.x;
                // Vertical change wins over horizontal. The code is 6 when the current cell is
                // above the previous one, 5 when below, 3 when to its left, 2 when to its right,
                // and 0 when it is the same cell.
                int direction = dy > 0 ? 6 : dy < 0 ? 5 : dx > 0 ? 3 : dx < 0 ? 2 : 0;
                if (hoverState != direction) {
                    hoverState = direction;
                    hoverPoint.set(pointToCell.x, pointToCell.y);
                    if (direction != 0) {
                        int spanX2 = item.getSpanX() - 1;
                        int spanY2 = item.getSpanY() - 1;
                        Rect rect2 = new Rect(0, 0, 0, 0);
                        // Centres the item's span on the hovered cell and clamps it inside the
                        // grid. With countX 4, spanX 3 and hover x 3: 3 - 2/2 = 2, clamped to at
                        // most 4 - 3 = 1, so columns 1 to 3.
                        int max = Math.min(Math.max(hoverPoint.x - (spanX2 / 2), 0), countX - item.getSpanX());
                        rect2.left = max;
                        rect2.right = (max + item.getSpanX()) - 1;
                        int max2 = Math.min(Math.max(hoverPoint.y - (spanY2 / 2), 0), countY - item.getSpanY());
                        rect2.top = max2;
                        rect2.bottom = (max2 + item.getSpanY()) - 1;
                        // grow the area to cover widgets cut by its edges
                        int column = rect2.left;
                        // Along the top and bottom rows of the area, any widget that sticks out
                        // above or below stretches the area to take it in.
                        while (column <= rect2.right) {
                            View viewAt = getViewAt(new Point(column, rect2.top));
                            if ((viewAt instanceof WidgetContainer) && (viewAt.getTag() instanceof Item)) {
                                Item item2 = (Item) viewAt.getTag();
                                if (item2.getY() < rect2.top) {
                                    rect2.top = item2.getY();
                                }
                            }
                            View viewAt2 = getViewAt(new Point(column, rect2.bottom));
                            if ((viewAt2 instanceof WidgetContainer) && (viewAt2.getTag() instanceof Item)) {
                                Item item3 = (Item) viewAt2.getTag();
                                if ((item3.getY() + item3.getSpanY()) - 1 > rect2.bottom) {
                                    rect2.bottom = (item3.getY() + item3.getSpanY()) - 1;
                                }
                            }
                            column++;
                        }
                        // Then, down the left and right columns over the already stretched rows,
                        // the area is widened the same way for widgets that stick out sideways.
                        for (int row = rect2.top; row <= rect2.bottom; row++) {
                            View viewAt3 = getViewAt(new Point(rect2.left, row));
                            if ((viewAt3 instanceof WidgetContainer) && (viewAt3.getTag() instanceof Item)) {
                                Item item4 = (Item) viewAt3.getTag();
                                if (item4.getX() < rect2.left) {
                                    rect2.left = item4.getX();
                                }
                            }
                            View viewAt4 = getViewAt(new Point(rect2.right, row));
                            if ((viewAt4 instanceof WidgetContainer) && (viewAt4.getTag() instanceof Item)) {
                                Item item5 = (Item) viewAt4.getTag();
                                if ((item5.getX() + item5.getSpanX()) - 1 > rect2.right) {
                                    rect2.right = (item5.getX() + item5.getSpanX()) - 1;
                                }
                            }
                        }
                        // An area reaching outside the grid is dropped, and nothing is moved.
                        if (rect2.left < 0 || rect2.top < 0 || rect2.right >= countX || rect2.bottom >= countY) {
                            rect = null;
                        } else {
                            rect = rect2;
                        }
                        if (rect != null) {
                            // Moves the items out of the cleared area and starts the 600 ms wait
                            // again.
                            relocateItemsIn(rect2);
                            lastMoveTime = System.currentTimeMillis();
                        }
                    }
                }
            }
            return;
        }
        // 1x1 path. The hover cell is always updated, but moves happen only over a taken cell once
        // 600 ms have passed.
        hoverPoint.set(pointToCell.x, pointToCell.y);
        if (occupied[hoverPoint.x][hoverPoint.y] && System.currentTimeMillis() - lastMoveTime > 600) {
            // edge of the hovered cell: 2 left, 3 right, 5 top, 6 bottom, 0 none
            int edge;
            // Only app items react. A touch in the outer quarter of the cell picks an edge, with
            // left and right tested before top and bottom. For a cell from x 0 to 200, touchX 0 to
            // 50 gives 2 and 150 to 200 gives 3.
            if (getViewAt(pointToCell) instanceof AppItemView) {
                Rect cellRect = cellRects[pointToCell.x][pointToCell.y];
                int width = cellRect.right - cellRect.left;
                int height = cellRect.bottom - cellRect.top;
                if (touchX >= cellRect.left && touchX <= width / 4 + cellRect.left) {
                    edge = 2;
                } else if (touchX >= cellRect.right - width / 4 && touchX <= cellRect.right) {
                    edge = 3;
                } else if (touchY >= cellRect.top && touchY <= height / 4 + cellRect.top) {
                    edge = 5;
                } else if (touchY >= cellRect.bottom - height / 4 && touchY <= cellRect.bottom) {
                    edge = 6;
                } else {
                    edge = 0;
                }
            } else {
                edge = 0;
            }
            // Only a change of edge triggers a move, so holding the finger still does not repeat
            // it.
            if (hoverState != edge) {
                hoverState = edge;
                if (edge != 0) {
                    Point point4 = null;
                    // Looks for a free cell at or before the hovered cell in reading order. If
                    // there is one, shiftItemTo pulls items back to fill it and frees the hovered
                    // cell. If not, only the left or top edge pushes items forward with
                    // autoMoveLastItem.
                    if (pointToCell.x >= 0 && pointToCell.y >= 0) {
                        searchLoop:
                        for (int y = 0; y <= pointToCell.y; y++) {
                            int lastX = pointToCell.y == y ? pointToCell.x : occupied.length - 1;
                            for (int x = 0; x <= lastX; x++) {
                                if (!isAreaOccupied(new Point(x, y), 1, 1)) {
                                    point4 = new Point(x, y);
                                    break searchLoop;
                                }
                            }
                        }
                    }
                    if (point4 != null) {
                        shiftItemTo(pointToCell);
                        lastMoveTime = System.currentTimeMillis();
                    } else if (edge == 2 || edge == 5) {
                        autoMoveLastItem(pointToCell);
                        lastMoveTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!(this instanceof SMChild) && !(getParent() instanceof DockNew)) {
            setPadding(AppSettings.get().getHorizontalPadding(), 0, AppSettings.get().getHorizontalPadding(), 0);
        }
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int contentHeight = b - t - getPaddingTop() - getPaddingBottom();
        // Counts of zero are raised to 1 so the divisions below cannot divide by zero.
        if (countX == 0) {
            countX = 1;
        }
        if (countY == 0) {
            countY = 1;
        }
        cellWidth = contentWidth / countX;
        cellHeight = contentHeight / countY;
        int left = getPaddingLeft();
        int paddingTop = getPaddingTop();
        getPaddingRight();
        getPaddingBottom();
        // Rebuilt on every layout, indexed [column][row] to match occupied.
        cellRects = (Rect[][]) Array.newInstance(Rect.class, countX, countY);
        int right = cellWidth + left;
        int bottom = getCellHeight() + paddingTop;
        // Rectangles are built step by step. Each column moves left and right by cellWidth, and
        // each row moves top and bottom by cellHeight. With left padding 16 and cellWidth 250,
        // column 2 spans 516 to 766. A rect's right equals the next rect's left.
        for (int column = 0; column < countX; column++) {
            if (column != 0) {
                left += cellWidth;
                right += cellWidth;
            }
            int top = paddingTop;
            for (int row = 0; row < countY; row++) {
                if (row != 0) {
                    top += getCellHeight();
                    bottom = getCellHeight() + bottom;
                }
                Rect rect = new Rect(left, top, right, bottom);
                cellRects[column][row] = rect;
            }
            // Bottom goes back to the first row's value before the next column.
            bottom = getCellHeight() + paddingTop;
        }
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Children with visibility 8 (View.GONE) are neither measured nor laid out.
            if (childAt.getVisibility() != 8) {
                CellLayoutParams cellLayoutParams = (CellLayoutParams) childAt.getLayoutParams();
                int childWidth = cellLayoutParams.spanX * cellWidth;
                int childHeight = getCellHeight() * cellLayoutParams.spanY;
                // Each child is measured to exactly span times cell size, so a 2x1 widget with 250
                // px cells gets 500 px.
                childAt.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                try {
                    // The child is placed from its top-left cell's rect to its bottom-right cell's
                    // rect. A start cell outside the grid throws, which is logged, and that child
                    // is not laid out.
                    Rect rect2 = cellRects[cellLayoutParams.x][cellLayoutParams.y];
                    Rect rect3 = new Rect();
                    if (cellLayoutParams.x + cellLayoutParams.spanX - 1 < countX && cellLayoutParams.y + cellLayoutParams.spanY - 1 < countY) {
                        rect3 = cellRects[cellLayoutParams.x + cellLayoutParams.spanX - 1][cellLayoutParams.y + cellLayoutParams.spanY - 1];
                    }
                    if (cellLayoutParams.spanX == 1 && cellLayoutParams.spanY == 1) {
                        childAt.layout(rect2.left, rect2.top, rect2.right, rect2.bottom);
                    } else if (cellLayoutParams.spanX > 1 && cellLayoutParams.spanY > 1) {
                        childAt.layout(rect2.left, rect2.top, rect3.right, rect3.bottom);
                    } else if (cellLayoutParams.spanX > 1) {
                        childAt.layout(rect2.left, rect2.top, rect3.right, rect2.bottom);
                    } else if (cellLayoutParams.spanY > 1) {
                        childAt.layout(rect2.left, rect2.top, rect2.right, rect3.bottom);
                    }
                } catch (Exception e) {
                    Log.e("onLayout", e);
                }
            }
        }
    }

    /**
     * Shifts the touch left and up by half of the span's extra size, so the finger sits at the
     * span's centre. With spanX 3 and cellWidth 200 the x shift is 200. It returns the first cell
     * whose rect holds that point, and because edges are inclusive, a point on a shared edge
     * matches the lower index. With checkOccupied set, it returns null if that cell or any cell of
     * the clamped span is taken. Any exception gives null.
     */
    public final Point pointToCell(int touchX, int touchY, int spanX, int spanY, boolean checkOccupied) {
        try {
            // shift the touch point towards the top-left cell of the span
            int paddingX = touchX - (((spanX - 1) * cellWidth) / 2);
            int paddingY = touchY - (((spanY - 1) * getCellHeight()) / 2);
            if (cellRects != null) {
                for (int x = 0; x < countX; x++) {
                    for (int y = 0; y < countY; y++) {
                        Rect rect = cellRects[x][y];
                        if (paddingY >= rect.top && paddingY <= rect.bottom && paddingX >= rect.left && paddingX <= rect.right) {
                            int startX = x;
                            int startY = y;
                            if (checkOccupied) {
                                if (occupied[x][y]) {
                                    return null;
                                }
                                // Pulls the top-left back so the span ends on the last column.
                                // With countX 4, spanX 2 and x 3, startX becomes 2. An exact fit,
                                // such as x 2, works out to the same value.
                                if (x + spanX - 1 >= countX - 1) {
                                    startX = countX - spanX;
                                }
                                if (y + spanY - 1 >= countY - 1) {
                                    startY = countY - spanY;
                                }
                                for (int currentX = startX; currentX < startX + spanX; currentX++) {
                                    for (int currentY = startY; currentY < startY + spanY; currentY++) {
                                        if (occupied[currentX][currentY]) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            return new Point(startX, startY);
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            Log.e("touchPosToCoordinate", e);
            return null;
        }
    }

    /**
     * Same as pointToCell but tests only the shifted x against each column's rect. Rows are the
     * inner loop, so the first match is always row 0 of that column, and startY is 0 unless the
     * span is clamped to countY - spanY.
     */
    public final Point touchXToCell(int touchX, int spanX, int spanY, boolean checkOccupied) {
        int paddingX = touchX - (((spanX - 1) * cellWidth) / 2);
        getCellHeight();
        if (cellRects != null) {
            for (int x = 0; x < countX; x++) {
                for (int y = 0; y < countY; y++) {
                    Rect rect = cellRects[x][y];
                    if (paddingX >= rect.left && paddingX <= rect.right) {
                        int startX = x;
                        int startY = y;
                        if (checkOccupied) {
                            if (occupied[x][y]) {
                                return null;
                            }
                            if (x + spanX - 1 >= countX - 1) {
                                startX = countX - spanX;
                            }
                            if (y + spanY - 1 >= countY - 1) {
                                startY = countY - spanY;
                            }
                            for (int currentX = startX; currentX < startX + spanX; currentX++) {
                                for (int currentY = startY; currentY < startY + spanY; currentY++) {
                                    if (occupied[currentX][currentY]) {
                                        return null;
                                    }
                                }
                            }
                        }
                        return new Point(startX, startY);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies a pinned shortcut into the item. The label is the short label, or the long label when
     * the short one is empty, and the intent targets the shortcut's activity and package. The icon
     * is drawn at the screen density, saved as a file named by the item id, and the item is saved.
     * ShortcutInfo needs API 25, which callers check.
     */
    public final void applyShortcutInfo(Item item, ShortcutInfo shortcutInfo) {
        String shortLabel = shortcutInfo.getShortLabel().toString();
        if (TextUtils.isEmpty(shortLabel)) {
            shortLabel = shortcutInfo.getLongLabel().toString();
        }
        item.setLabel(shortLabel);
        Intent intent = new Intent();
        intent.setComponent(shortcutInfo.getActivity());
        intent.setPackage(shortcutInfo.getPackage());
        intent.setFlags(270532608);
        item.setIntent(intent);
        Drawable shortcutIconDrawable = ((LauncherApps) getContext().getSystemService(Context.LAUNCHER_APPS_SERVICE)).getShortcutIconDrawable(shortcutInfo, getResources().getDisplayMetrics().densityDpi);
        LauncherUtils.saveIconFile(getContext(), LauncherUtils.drawableToBitmap(shortcutIconDrawable), "" + item.getId());
        HomeDatabase.getInstance().saveItemAsync(item);
    }

    /**
     * Refreshes views that show the given app or shortcut. App items match on package and class
     * name, and shortcut items match when stringValue equals the shortcut id. A group redraws its
     * icon when any child matches. When app is not null, only app children of a group are checked.
     */
    public final void refreshItemIcons(App app, ShortcutInfo shortcutInfo) {
        for (View view : getAllCells()) {
            if (!(view instanceof AppItemView) || !(view.getTag() instanceof Item)) {
                continue;
            }
            Item item = (Item) view.getTag();
            if (item.getType() == Item.Type.APP) {
                if (app != null && item.getPackageName().equals(app.getPackageName()) && item.getClassName().equals(app.getClassName())) {
                    AppItemView appItemView = (AppItemView) view;
                    appItemView.setIconNew(app.getIconApp());
                    appItemView.postInvalidate();
                }
            } else if (item.getType() == Item.Type.SHORTCUT) {
                if (shortcutInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && item.stringValue.equals(shortcutInfo.getId())) {
                    applyShortcutInfo(item, shortcutInfo);
                    AppItemView appItemView2 = (AppItemView) view;
                    appItemView2.setIconNew(item.getIconIT());
                    appItemView2.setLabel(item.getLabel());
                    appItemView2.postInvalidate();
                }
            } else if (item.getType() == Item.Type.GROUP && item.getGroupItems() != null && item.getGroupItems().size() != 0) {
                // The group's children are copied into a new list and iterated from that copy.
                ArrayList arrayList = new ArrayList(item.getGroupItems());
                boolean changed = false;
                for (Object groupItem : arrayList) {
                    Item item2 = (Item) groupItem;
                    if (app != null) {
                        if (item2.getType() != Item.Type.APP || !item2.getPackageName().equals(app.getPackageName()) || !item2.getClassName().equals(app.getClassName())) {
                            continue;
                        }
                    } else {
                        if (shortcutInfo == null || item2.getType() != Item.Type.SHORTCUT || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 || !item2.stringValue.equals(shortcutInfo.getId())) {
                            continue;
                        }
                        applyShortcutInfo(item2, shortcutInfo);
                    }
                    // Set for each matching child, so the group view is redrawn once after the
                    // loop rather than once per child.
                    changed = true;
                }
                if (changed) {
                    AppItemView appItemView3 = (AppItemView) view;
                    appItemView3.setIconNew(item.getIconIT());
                    appItemView3.postInvalidate();
                }
            }
        }
    }

    /**
     * Sets the grid size and starts over with every cell free and no children, then asks for a
     * layout so cellRects and cell sizes match the new counts. Views added afterwards are marked
     * in the new grid.
     */
    public final void setGridSize(int xCount, int yCount) {
        countX = xCount;
        countY = yCount;
        occupied = (boolean[][]) Array.newInstance(Boolean.TYPE, countX, countY);
        for (int x = 0; x < countX; x++) {
            for (int y = 0; y < countY; y++) {
                // New boolean arrays already hold false in Java, so this loop only makes the empty
                // state explicit.
                occupied[x][y] = false;
            }
        }
        removeAllViews();
        requestLayout();
    }

    /**
     * Sets every cell in the params' span to the given value. There is no bounds check, so a span
     * outside the grid throws ArrayIndexOutOfBoundsException part way through.
     */
    public final void markCells(boolean value, CellLayoutParams cellLayoutParams) {
        for (int x = cellLayoutParams.x; x < cellLayoutParams.x + cellLayoutParams.spanX; x++) {
            for (int y = cellLayoutParams.y; y < cellLayoutParams.y + cellLayoutParams.spanY; y++) {
                occupied[x][y] = value;
            }
        }
    }

    /**
     * Sets the cell params first, because addView marks cells from the view's layout params.
     */
    public final void addViewInCell(View view, int x, int y, int spanX, int spanY) {
        CellLayoutParams cellLayoutParams = new CellLayoutParams(x, y, spanX, spanY);
        view.setLayoutParams(cellLayoutParams);
        addView(view);
    }

    @Override
    public final void removeAllViews() {
        if (countX > 0 && countY > 0) {
            occupied = (boolean[][]) Array.newInstance(Boolean.TYPE, countX, countY);
        }
        super.removeAllViews();
    }

    @Override
    public final void removeView(View view) {
        try {
            markCells(false, (CellLayoutParams) view.getLayoutParams());
            view.clearAnimation();
        } catch (Exception e) {
            Log.e("removeView cellcontainer", e);
        }
        super.removeView(view);
    }

    /**
     * Packs the page by moving each app item into the first gap before it, one at a time, until no
     * gap has an app item after it. Each moved item gets the given page and the Desktop container
     * and is saved with its children. Removing the view and adding it again keeps occupied in step
     * with the new cell.
     */
    public final void moveAllItemsToPage(int page) {
        Point findFirstFreeCell = findFirstFreeCell();
        if (findFirstFreeCell != null) {
            View itemViewFrom = getItemViewFrom(findFirstFreeCell);
            if (itemViewFrom != null) {
                removeView(itemViewFrom);
                Item item = (Item) itemViewFrom.getTag();
                item.x = findFirstFreeCell.x;
                item.y = findFirstFreeCell.y;
                item.setPage(page);
                item.setItemPosition(ContainerType.Desktop);
                HomeDatabase.getInstance().saveItemWithChildren(item);
                addViewInCell(itemViewFrom, findFirstFreeCell.x, findFirstFreeCell.y, item.spanX, item.spanY);
                // Each call looks for the first free cell again after the last move.
                moveAllItemsToPage(page);
            }
        }
    }
}
