/*
 * Stand-in for com.aitsuki.swipe.SwipeMenuRecyclerView (the aitsuki SwipeMenuLayout library,
 * served by JitPack only): a RecyclerView whose rows may carry swipe menus. The launcher uses it
 * as a plain RecyclerView; swiping rows is done with an ItemTouchHelper.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
