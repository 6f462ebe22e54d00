package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The translucent layer behind the home screen's panels, tinted by the dark mode setting.
 */
public class BlurViewColor extends FrameLayout {
    public BlurViewColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(unnamed.AppSettings.get().isDarkMode() ? 0x99000000 : 0x99FFFFFF);
    }
}
