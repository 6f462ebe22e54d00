/*
 * An open folder: the group's title in an editable field, over pages of 3x3 cells that hold its
 * child items. show rebuilds the pages from the children's page indexes, adds their views, sets
 * popupState and Home.isGroupPopupOpen, and posts the open step. dismiss saves a changed title,
 * clears both flags and refreshes Home. addItemToPage and removeItem keep the group's child list,
 * the database and the cell views in step.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;

import unnamed.AppItemView;
import unnamed.AppSettings;
import unnamed.CellContainer;
import unnamed.ContainerType;
import unnamed.DispatchRunnable5;
import unnamed.GroupPagerAdapter;
import unnamed.HomeDatabase;
import unnamed.ItemCallback;
import unnamed.PageChangeListener;
import unnamed.WidgetItemFactory;

/**
 * An open folder: its editable title over pages of 3x3 cells with the folder's items. It opens
 * from the tapped folder icon (DispatchRunnable5 kind 11 places and animates it) and closes on a
 * tap outside, keeping the edited title.
 */
public class GroupPopupViewNew extends FrameLayout implements ItemCallback {
    /** 0 closed, 1 open */
    public static int popupState;
    /**
     * Views from the inflated layout, held as plain View and cast where used.
     */
    public final Views binding;
    /**
     * Rebuilt by each show.
     */
    public final ArrayList<CellContainer> pages = new ArrayList<>();
    public float popupX;
    public float popupY;
    public int popupHeight;
    /**
     * The group being shown; null until the first show, which dismiss checks before saving.
     */
    public Item item;

    public GroupPopupViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.view_group_popup, this, true);
        binding = new Views(root.findViewById(R.id.content), root.findViewById(R.id.titleEdit), root.findViewById(R.id.viewPager));
        popupHeight = getResources().getDimensionPixelSize(R.dimen.folder_popup_height);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new PageChangeListener(this, (byte) 2));
        // Hidden until show is called.
        setVisibility(View.GONE);
    }

    public static CellContainer createPage(GroupPopupViewNew popup) {
        CellContainer page = new CellContainer(popup.getContext());
        // Fixed at 3x3; addItemView refuses coordinates outside 0..2 to match.
        page.setGridSize(3, 3);
        return page;
    }

    /** Opens the folder group from its icon. */
    public void show(Item group, AppItemView itemView) {
        item = group;
        pages.clear();
        for (Item child : group.getGroupItems()) {
            // Enough pages are made for the highest page index among the children, and at least
            // one.
            while (child.getPage() >= pages.size()) {
                pages.add(createPage(this));
            }
        }
        if (pages.isEmpty()) {
            pages.add(createPage(this));
        }
        ((ViewPager) binding.viewPager).setAdapter(new GroupPagerAdapter(this));
        for (Item child : group.getGroupItems()) {
            // A child whose cell lies outside the grid stays in the group but gets no view.
            addItemView(child, child.getPage());
        }
        ((TextView) binding.titleEdit).setText(group.getLabel());
        setVisibility(View.VISIBLE);
        popupState = 1;
        if (Home.instance != null) {
            Home.instance.isGroupPopupOpen = true;
        }
        // Posted, so the open step runs from the UI thread's message queue after show returns.
        post(new DispatchRunnable5(this, itemView, group, (byte) 11));
    }

    public void dismiss() {
        if (item != null) {
            String title = ((TextView) binding.titleEdit).getText().toString();
            // The group is saved only when the title was edited.
            if (!title.equals(item.getLabel())) {
                item.setLabel(title);
                HomeDatabase.getInstance().saveItem(item);
            }
        }
        setVisibility(View.GONE);
        popupState = 0;
        if (Home.instance != null) {
            Home.instance.isGroupPopupOpen = false;
            // Home is refreshed so that changes made inside the folder show once it is closed.
            Home.instance.refreshAll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the popup itself close it on release; returning true consumes every
        // event so nothing below receives it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean addItemToPage(Item child, int page) {
        while (page >= pages.size()) {
            pages.add(createPage(this));
        }
        // Only the given page is searched, so a full page returns false.
        android.graphics.Point point = pages.get(page).findFreeSpace(1, 1);
        if (point == null) {
            return false;
        }
        child.setX(point.x);
        child.setY(point.y);
        child.setPage(page);
        child.setItemPosition(ContainerType.Folder);
        // The child is added to the group's list only if it is not there already.
        if (!item.getGroupItems().contains(child)) {
            item.getGroupItems().add(child);
        }
        HomeDatabase.getInstance().saveItemWithChildren(item);
        ((ViewPager) binding.viewPager).getAdapter().notifyDataSetChanged();
        return addItemView(child, page);
    }

    /**
     * Returns false when the factory gives no view or the child's cell is outside the 3x3 grid.
     */
    public boolean addItemView(Item child, int page) {
        View view = WidgetItemFactory.createItemView(getContext(), child, true, this, AppSettings.get().getIconSize(), true);
        if (view == null || child.getX() < 0 || child.getX() >= 3 || child.getY() < 0 || child.getY() >= 3) {
            return false;
        }
        pages.get(page).addViewInCell(view, child.getX(), child.getY(), 1, 1);
        return true;
    }

    @Override
    public void removeItem(Item child) {
        // Removes the child from the group's list and its views by id, then saves the group with
        // its remaining children.
        item.getGroupItems().remove(child);
        for (CellContainer page : pages) {
            for (View view : page.getAllCells()) {
                if (view.getTag() instanceof Item && child.getId().equals(((Item) view.getTag()).getId())) {
                    page.removeView(view);
                }
            }
        }
        HomeDatabase.getInstance().saveItemWithChildren(item);
    }

    public static final class Views {
        public final View content;
        public final View titleEdit;
        public final View viewPager;

        public Views(View content, View titleEdit, View viewPager) {
            this.content = content;
            this.titleEdit = titleEdit;
            this.viewPager = viewPager;
        }
    }
}
