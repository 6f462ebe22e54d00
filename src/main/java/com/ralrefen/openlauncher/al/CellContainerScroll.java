/*
 * A grid container whose height comes from the configured row height instead of the parent: it
 * applies the configured horizontal padding on both sides, and after the normal measure pass it
 * replaces the height with row height times the row count.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppSettings;
import unnamed.CellContainer;

public class CellContainerScroll extends CellContainer {
    public CellContainerScroll(Context context, AttributeSet attr) {
        super(context, attr);
        setPadding(AppSettings.getInstance().getHorizontalPadding(), 0, AppSettings.getInstance().getHorizontalPadding(), 0);
    }

    @Override
    public int getCellHeight() {
        return AppSettings.getInstance().getRowHeight();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When either value is zero, the size from the superclass measure is kept. Otherwise, a
        // row height of 80 with countY 4 gives a height of 320 whatever height the parent offered.
        if (getCellHeight() > 0 && countY > 0) {
            int w = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int h = getCellHeight() * countY;
            setMeasuredDimension(w, h);
        }
    }
}
