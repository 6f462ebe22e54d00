/*
 * The home screen's pager of CellContainer grids. One pages list is shared with PagesAdapter, so
 * every change to it is followed by notifyDataSetChanged. init fills the pages from loaded items,
 * and addItemToPage places new items: it picks a cell, saves the position in HomeDatabase and
 * builds the view through addItemView. Touches go first to gesture, which can open the search or
 * the slide menu before ViewPager paging sees them, and swipeEnable can turn paging off. While an
 * item is dragged, onDragEvent turns pages at the screen edges, and dropItem moves the item into a
 * free cell or merges it into a folder through makeFolder.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationStep;
import unnamed.AppSettings;
import unnamed.CellContainer;
import unnamed.ContainerType;
import unnamed.DesktopLoadTask;
import unnamed.HomeDatabase;
import unnamed.ItemCallback;
import unnamed.WidgetItemFactory;

/**
 * The home screen's pages: a ViewPager of CellContainer grids holding the desktop items.
 */
public class Desktop extends ViewPager implements ItemCallback {
    public static int mode;
    /**
     * The same list object is handed to PagesAdapter, so adding or removing a page here changes
     * what the pager shows once notifyDataSetChanged runs.
     */
    public final ArrayList<CellContainer> pages = new ArrayList<>();
    /**
     * Kept in step by the page-change listener set up in the constructor; getCurrentPage reads
     * getCurrentItem instead.
     */
    public int currentPage;
    public AnimationStep animationStep;
    public View leftOffsetView;
    public View rightOffsetView;
    public boolean swipeEnable = true;
    /**
     * The system's tap tolerance in pixels: a gesture needs four times this, and a tap must stay
     * under it.
     */
    public final int touchSlop;
    /**
     * Set on ACTION_DOWN; after a gesture fires, downX is set to -1 so the rest of that move
     * cannot fire a second one.
     */
    public float downX;
    public float downY;
    /**
     * Time in milliseconds of the last edge page turn during a drag; turns are at least 800 ms
     * apart.
     */
    public long lastPageTurn;

    public Desktop(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setAdapter(new PagesAdapter(pages));
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });
    }

    public List<CellContainer> getPages() {
        return pages;
    }

    public CellContainer getCurrentPage() {
        // Clamped, so that a current item past the end (e.g. item 5 with 3 pages) gives the last
        // page; returns null with no pages.
        return pages.isEmpty() ? null : pages.get(Math.min(getCurrentItem(), pages.size() - 1));
    }

    public CellContainer addPage() {
        CellContainer page = new CellContainer(getContext());
        // The grid size is read from the settings when the page is made; pages that already exist
        // keep their size.
        page.setGridSize(AppSettings.get().getColumnCount(), AppSettings.get().getRowCount());
        pages.add(page);
        getAdapter().notifyDataSetChanged();
        return page;
    }

    /** Puts the loaded items on their pages; items without a cell go to the first free one. */
    public void init(ArrayList<Item> items, int rows, int columns) {
        // Concurrent init calls on this object run one after the other; no other method shown
        // takes this lock.
        synchronized (this) {
            initLocked(items, rows, columns);
        }
    }

    private void initLocked(ArrayList<Item> items, int rows, int columns) {
        // Old views are dropped before the list is cleared, so no page outlives the reload with
        // stale cells.
        for (CellContainer page : pages) {
            page.removeAllViews();
        }
        pages.clear();
        // Makes enough pages for the highest page index among placed items, e.g. an item on page 2
        // gives pages 0, 1 and 2.
        for (Item item : items) {
            if (item.getX() != -1 && item.getY() != -1) {
                while (item.getPage() >= pages.size()) {
                    addPage();
                }
            }
        }
        // There is always at least one page, even with no placed items.
        if (pages.isEmpty()) {
            addPage();
        }
        for (Item item : items) {
            // Items whose cell lies inside the grid go straight to their stored cell, without
            // animation and without saving again.
            if (item.getX() != -1 && item.getY() != -1 && item.getX() < columns && item.getY() < rows) {
                addItemView(item, item.getPage(), false);
            }
        }
        for (Item item : items) {
            // Items with no cell, or with a cell outside the grid (e.g. x = 5 with 4 columns), are
            // placed afresh.
            if (item.getX() == -1 || item.getY() == -1 || item.getX() >= columns || item.getY() >= rows) {
                // an app that a load running meanwhile has placed keeps that load's row (no second row)
                Item stored = item.getType() == Item.Type.APP && item.getX() == -1 ? HomeDatabase.getInstance().getItemByIntent(item.getIntent()) : null;
                if (stored != null) {
                    // The stored row is shown only when its state is 1 and it belongs to the
                    // desktop; in every case the loaded copy is skipped, and a negative page
                    // counts as page 0.
                    if (stored.getState() == 1 && stored.getItemPosition() == ContainerType.Desktop) {
                        addItemToPage(stored, Math.max(stored.getPage(), 0));
                    }
                    continue;
                }
                // Clearing the cell makes addItemToPage look for free space starting from page 0,
                // instead of trying an out-of-range cell.
                item.x = -1;
                item.y = -1;
                addItemToPage(item, 0);
            }
        }
        getAdapter().notifyDataSetChanged();
        // The indicator is bound again because the number of pages has changed.
        if (Home.instance != null && Home.instance.binding != null && Home.instance.binding.pagerIndicator != null) {
            Home.instance.binding.pagerIndicator.setViewPager(this);
        }
        applyTransformer();
    }

    /** The page transition chosen in the settings, by its index in DefaultAppLists.items; 0 is the plain slide. */
    public void applyTransformer() {
        int index = AppSettings.get().getTransformerIndex();
        // An index of 0 or less means no transformer, so the default slide is used; positions are
        // clamped to [-1, 1], so pages further away look like the direct neighbours.
        setPageTransformer(false, index <= 0 ? null : (page, position) -> transformPage(index, page, Math.max(-1f, Math.min(1f, position))));
    }

    /** Depth, Zoom out, Cube and Rotate; the position is -1 for the page to the left, 0 shown, 1 to the right. */
    public static void transformPage(int index, View page, float position) {
        // Each property is reset first, because one case sets properties that another case leaves
        // alone; without this they would remain on a page from an earlier frame or setting.
        page.setTranslationX(0f);
        page.setAlpha(1f);
        page.setRotation(0f);
        page.setRotationY(0f);
        float scale = 1f;
        switch (index) {
            case 1: // the next page waits behind, growing and showing as it comes
                // Only the incoming page changes. At position 0.5 it is moved back half a width,
                // so it stays in place, with alpha 0.5 and scale 0.875.
                if (position > 0) {
                    page.setTranslationX(-page.getWidth() * position);
                    page.setAlpha(1f - position);
                    scale = 1f - 0.25f * position;
                }
                break;
            case 2:
                // At position ±1 the page is at scale 0.85 and alpha 0.5; the shown page is
                // unchanged.
                scale = 1f - 0.15f * Math.abs(position);
                page.setAlpha(1f - 0.5f * Math.abs(position));
                break;
            case 3: // the pages turn about their shared edge
                // The left page turns about its right edge and the right page about its left edge;
                // at position 0.5 the turn is 45°.
                page.setPivotX(position < 0 ? page.getWidth() : 0f);
                page.setPivotY(page.getHeight() / 2f);
                page.setRotationY(90f * position);
                break;
            default: // turning about the bottom centre
                page.setPivotX(page.getWidth() / 2f);
                page.setPivotY(page.getHeight());
                // At position -1 the page is turned -15° about the middle of its bottom edge.
                page.setRotation(15f * position);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    /** Adds the item on the given page (or the first later one with room) and stores its place. */
    @Override
    public boolean addItemToPage(Item item, int page) {
        // Pages are added until the requested index exists.
        while (page >= pages.size()) {
            addPage();
        }
        // Tries the given page, then each later one, adding a page when it runs past the end; the
        // loop only ends through a return.
        for (int index = page; ; index++) {
            if (index >= pages.size()) {
                addPage();
            }
            CellContainer container = pages.get(index);
            // An item larger than the grid would not fit on any page of that size, so it is
            // refused.
            if (item.getSpanX() > container.countX || item.getSpanY() > container.countY) {
                return false;
            }
            // The stored cell is kept when it is set and free; otherwise the first free area is
            // used, and null moves on to the next page.
            Point point = item.getX() >= 0 && item.getY() >= 0
                    && !container.isAreaOccupied(new Point(item.getX(), item.getY()), item.getSpanX(), item.getSpanY())
                    ? new Point(item.getX(), item.getY()) : container.findFreeSpace(item.getSpanX(), item.getSpanY());
            if (point != null) {
                item.x = point.x;
                item.y = point.y;
                item.setPage(index);
                item.setItemPosition(ContainerType.Desktop);
                // The position is saved before the view is built, so it stays stored even when
                // addItemView returns false.
                HomeDatabase.getInstance().saveItem(item);
                return addItemView(item, index, true);
            }
        }
    }

    /**
     * Adds the view at the item's stored cell without checking whether the cell is taken or saving
     * anything; callers choose the cell. It returns false when the factory gives no view.
     */
    public boolean addItemView(Item item, int page, boolean animate) {
        View view = WidgetItemFactory.createItemView(getContext(), item, AppSettings.get().showDesktopLabel(), this,
                AppSettings.get().getIconSize(), true);
        if (view == null) {
            return false;
        }
        CellContainer container = pages.get(page);
        // The animation flag holds for this one add only and is then set back to true, so later
        // adds animate by default.
        container.animateOnAdd = animate;
        container.addViewInCell(view, item.getX(), item.getY(), item.getSpanX(), item.getSpanY());
        container.animateOnAdd = true;
        return true;
    }

    @Override
    public void removeItem(Item item) {
        // Removes every view on every page whose Item has the same id; the database is not touched
        // here.
        for (CellContainer page : pages) {
            for (View view : page.getAllCells()) {
                if (view.getTag() instanceof Item && item.getId().equals(((Item) view.getTag()).getId())) {
                    page.removeView(view);
                }
            }
        }
    }

    public void removeWidget(Item item) {
        removeItem(item);
    }

    /** Reloads every page from the database and the installed apps. */
    public void refresh() {
        // Calls run() directly, so the load happens on the calling thread before refresh returns.
        new DesktopLoadTask(this, false, (byte) 0).run();
    }

    /** Drops empty pages after the first and updates the page indicator. */
    public void refreshPages() {
        // Goes backwards, so a removal does not shift indices still to be visited; page 0 is
        // always kept. Pages [A, empty, B, empty] become [A, B].
        for (int index = pages.size() - 1; index > 0; index--) {
            if (pages.get(index).getChildCount() == 0) {
                pages.remove(index);
            }
        }
        // Pages that were removed report POSITION_NONE from the adapter, so the pager drops them.
        getAdapter().notifyDataSetChanged();
        if (Home.instance != null && Home.instance.binding != null && Home.instance.binding.pagerIndicator != null) {
            Home.instance.binding.pagerIndicator.setViewPager(this);
        }
    }

    /** Lays every page out again; a new grid size comes with refresh, whose pages addPage builds. */
    public void updateLayout() {
        for (CellContainer page : pages) {
            page.requestLayout();
        }
        requestLayout();
    }

    public void refreshLayout() {
        updateLayout();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * Scrolls back to the current item, which snaps a half-dragged page back into place.
     */
    public void cancelSwipe() {
        setCurrentItem(getCurrentItem(), true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Gestures are checked first; returning true takes the rest of the touch stream away from
        // the child views.
        if (gesture(event)) {
            return true;
        }
        // With swiping disabled the pager never intercepts, so the children get every touch.
        return swipeEnable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gesture(event)) {
            return true;
        }
        // A tap counts only when the finger moved less than touchSlop on both axes since
        // ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP && Home.instance != null && Home.instance.editMode
                && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            // a tap on an empty cell ends edit mode
            Home.instance.stopEditMode();
        }
        return swipeEnable && super.onTouchEvent(event);
    }

    /** A swipe down opens the search, a swipe right on the first page the Today view. */
    public boolean gesture(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE: {
                Home home = Home.instance;
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (home == null || home.editMode || downX < 0) {
                    return false;
                }
                // A downward swipe must pass four slops and be more than twice the sideways move;
                // with slop 8, dy 40 and dx 15 opens the search (40 > 32 and 40 > 30).
                if (dy > touchSlop * 4 && dy > Math.abs(dx) * 2) {
                    downX = -1;
                    home.openSearchBar();
                    return true;
                }
                // The right swipe counts only on page 0 and uses the same thresholds with the axes
                // swapped.
                if (getCurrentItem() == 0 && dx > touchSlop * 4 && dx > Math.abs(dy) * 2) {
                    downX = -1;
                    home.showSlideMenu(true);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /** Edit mode: a dragged item is put in the cell under the drop, into a folder when that cell holds one item. */
    @Override
    public boolean onDragEvent(DragEvent event) {
        // The local state is the view passed when the drag started.
        View dragged = (View) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false ignores drags of views without an Item tag; this view then gets
                // no further events for that drag.
                return dragged != null && dragged.getTag() instanceof Item;
            case DragEvent.ACTION_DRAG_LOCATION: {
                // held at an edge, the item goes to the neighbouring page
                long now = System.currentTimeMillis();
                // The edge zone is a tenth of the width, e.g. 108 px on a 1080 px pager.
                int edge = getWidth() / 10;
                if (now - lastPageTurn > 800) {
                    if (event.getX() < edge && getCurrentItem() > 0) {
                        lastPageTurn = now;
                        setCurrentItem(getCurrentItem() - 1, true);
                    } else if (event.getX() > getWidth() - edge) {
                        lastPageTurn = now;
                        // On the last page a new empty page is added so the item can go past the
                        // end.
                        if (getCurrentItem() == pages.size() - 1) {
                            addPage();
                        }
                        setCurrentItem(getCurrentItem() + 1, true);
                    }
                }
                return true;
            }
            case DragEvent.ACTION_DROP:
                return dropItem(dragged, (int) event.getX(), (int) event.getY());
            case DragEvent.ACTION_DRAG_ENDED:
                if (dragged != null) {
                    // The dragged view is made visible again whether or not the drop succeeded.
                    dragged.setVisibility(View.VISIBLE);
                }
                return true;
            default:
                return true;
        }
    }

    public boolean dropItem(View dragged, int x, int y) {
        CellContainer page = getCurrentPage();
        Item item = (Item) dragged.getTag();
        // Drop coordinates are relative to the visible pager; adding the scroll offset and
        // subtracting the page's left edge gives a point inside the page.
        Point cell = page.pointToCell(x - page.getLeft() + getScrollX(), y - page.getTop(), item.getSpanX(), item.getSpanY(), false);
        if (cell == null) {
            return false;
        }
        View target = page.getViewAt(cell);
        // Dropping the item onto its own cell changes nothing.
        if (target == dragged) {
            return true;
        }
        // An app dropped onto an app or a folder makes or fills a folder.
        if (target != null && target.getTag() instanceof Item && item.getType() == Item.Type.APP
                && (((Item) target.getTag()).getType() == Item.Type.APP || ((Item) target.getTag()).getType() == Item.Type.GROUP)) {
            makeFolder(page, target, dragged, item);
            return true;
        }
        // Any other item in the target cell refuses the drop.
        if (target != null) {
            return false;
        }
        // The view leaves its old grid first, so its own cells do not count as taken when it moves
        // only part of its span.
        CellContainer parent = dragged.getParent() instanceof CellContainer ? (CellContainer) dragged.getParent() : null;
        if (parent != null) {
            parent.removeView(dragged);
        }
        if (page.isAreaOccupied(cell, item.getSpanX(), item.getSpanY())) {
            // If the area is still taken, the view goes back to its old cell and the drop fails.
            if (parent != null) {
                parent.addViewInCell(dragged, item.getX(), item.getY(), item.getSpanX(), item.getSpanY());
            }
            return false;
        }
        item.x = cell.x;
        item.y = cell.y;
        // The page is the pager's current item, since the drop always lands on the shown page.
        item.setPage(getCurrentItem());
        item.setItemPosition(ContainerType.Desktop);
        HomeDatabase.getInstance().saveItem(item);
        page.addViewInCell(dragged, cell.x, cell.y, item.getSpanX(), item.getSpanY());
        return true;
    }

    /** The dragged app joins the target's folder, or both apps form a new folder in the target's cell. */
    public void makeFolder(CellContainer page, View target, View dragged, Item item) {
        Item targetItem = (Item) target.getTag();
        if (dragged.getParent() instanceof CellContainer) {
            ((CellContainer) dragged.getParent()).removeView(dragged);
        }
        Item group = targetItem;
        // When the target is a plain app, a new group takes its cell and page, and the app becomes
        // its first child.
        if (targetItem.getType() != Item.Type.GROUP) {
            group = Item.newGroupItem();
            group.x = targetItem.getX();
            group.y = targetItem.getY();
            group.setPage(getCurrentItem());
            group.setItemPosition(ContainerType.Desktop);
            group.addChildItem(targetItem);
            targetItem.setItemPosition(ContainerType.Folder);
        }
        group.addChildItem(item);
        item.setItemPosition(ContainerType.Folder);
        // Saves the group together with its children, so both apps' new container is stored.
        HomeDatabase.getInstance().saveItemWithChildren(group);
        // The target's view is replaced by a view built for the group.
        page.removeView(target);
        addItemView(group, getCurrentItem(), true);
    }

    /** Shows a list of pages; shared by the desktop and the dock. */
    public static class PagesAdapter extends PagerAdapter {
        /**
         * A live reference, not a copy: the owner's list changes show here after
         * notifyDataSetChanged.
         */
        public final List<? extends View> pages;

        public PagesAdapter(List<? extends View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            // A view can have only one parent, so a page still attached elsewhere is detached
            // before being added.
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages no longer in the list report POSITION_NONE, so the pager destroys them; the
            // others report their current index.
            int index = pages.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }
    }
}
