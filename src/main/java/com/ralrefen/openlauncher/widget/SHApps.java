/*
 * Rebuilds its rows from the apps list each time updateList is called: callers fill the list and
 * set expanded first. Items go into horizontal rows of COLUMNS equal-weight cells. firstItem
 * records the first shown app with its view, or stays null when the list is empty.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * The apps found by the home search, in rows of four: the first row, or all of them once
 * expanded.
 */
public class SHApps extends LinearLayout {
    public static final int COLUMNS = 4;
    public final ArrayList<App> apps = new ArrayList<>();
    public boolean expanded;
    public Slot firstItem;

    public SHApps(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ArrayList<App> getAppList() {
        return apps;
    }

    public void updateList() {
        removeAllViews();
        // Cleared first, so it never points at a view that removeAllViews just dropped.
        firstItem = null;
        // Collapsed, at most one row is shown. With 10 apps, collapsed shows 4; expanded shows all
        // 10 in rows of 4, 4 and 2.
        int count = expanded ? apps.size() : Math.min(apps.size(), COLUMNS);
        LinearLayout row = null;
        for (int index = 0; index < count; index++) {
            // A new row starts at each multiple of COLUMNS, and index 0 is one, so row is set
            // before any item is added.
            if (index % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            SHAppsItem item = new SHAppsItem(getContext(), null);
            item.setApp(apps.get(index));
            row.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (index == 0) {
                firstItem = new Slot(item, apps.get(index));
            }
        }
        // keep the columns of a short last row aligned
        for (int index = count; row != null && index % COLUMNS != 0; index++) {
            // With 10 apps expanded, index runs over 10 and 11 and adds two empty weight-1 views,
            // so the last two items keep a quarter width. A full last row, or no rows, adds
            // nothing.
            row.addView(new View(getContext()), new LayoutParams(0, 0, 1f));
        }
    }

    /** A shown result: its view and app. */
    public static final class Slot {
        public final View view;
        public final App app;

        public Slot(View view, App app) {
            this.view = view;
            this.app = app;
        }
    }
}
