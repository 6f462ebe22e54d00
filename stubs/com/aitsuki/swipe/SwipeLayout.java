// Stand-in for aitsuki's SwipeLayout (com.aitsuki.swipe, not served here): a layout whose front view
// slides over the menu views behind it; SwipeListener receives it. A plain FrameLayout here.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
