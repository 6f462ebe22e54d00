/*
 * Shows one App Library category as a folder tile: onFinishInflate finds the four icon cells and
 * the name label, and bind fills them from the category's app list, so bind must only run after
 * inflation. Each filled cell launches its app on tap and requests its icon through a callback.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;

import unnamed.AppCategory;
import unnamed.CategoryFolderIconCallback;
import unnamed.LauncherUtils;

/**
 * A category of the App Library: the first four of its apps in a 2 x 2 grid (a tap starts one)
 * above the category's name.
 */
public class CategoryFolder extends LinearLayout {
    public static int iconCount = 4;
    public View firstIcon;
    public View secondIcon;
    public View thirdIcon;
    public View fourthIcon;
    public TextView nameView;
    public AppLibrary library;
    public AppCategory category;

    public CategoryFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        firstIcon = findViewById(R.id.ivIcon0);
        secondIcon = findViewById(R.id.ivIcon1);
        thirdIcon = findViewById(R.id.ivIcon2);
        fourthIcon = findViewById(R.id.ivIcon3);
        nameView = findViewById(R.id.tvName);
    }

    public void bind(AppCategory category) {
        this.category = category;
        nameView.setText(category.getName());
        View[] cells = {firstIcon, secondIcon, thirdIcon, fourthIcon};
        for (int i = 0; i < cells.length; i++) {
            View cell = cells[i];
            // Cells beyond the list keep their place but go blank (INVISIBLE, not GONE), and they
            // lose their listener so that an app from an earlier bind is not launched; with 2
            // apps, cells 2 and 3 go blank.
            if (i >= category.apps.size()) {
                cell.setVisibility(INVISIBLE);
                cell.setOnClickListener(null);
                continue;
            }
            final App app = category.apps.get(i);
            cell.setVisibility(VISIBLE);
            cell.setOnClickListener(v -> LauncherUtils.launchApp(getContext(), app, v));
            // The callback gets this folder and the cell index (0 to 3, so the byte cast is
            // exact).
            app.loadIconApp(new CategoryFolderIconCallback(this, (byte) i));
        }
    }
}
