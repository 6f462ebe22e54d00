package com.lorlarix.appcon.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The photo viewer's bar over the thumbnail strip; it keeps touches from the photo below. */
public class NavigationView extends FrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
