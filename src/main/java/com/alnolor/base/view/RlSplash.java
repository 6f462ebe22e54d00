package com.alnolor.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The splash that covers a built-in app while its open-app ad runs. It takes every touch, so nothing below
 * it reacts until it is hidden.
 */
public class RlSplash extends RelativeLayout {
    public RlSplash(Context context) {
        super(context);
        setClickable(true);
    }

    public RlSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public RlSplash(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
