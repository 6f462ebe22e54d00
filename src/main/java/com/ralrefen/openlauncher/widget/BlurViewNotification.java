package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frosted layer behind a notification row on the lock screen and in the notification centre: translucent
 * white, or black in dark mode. It is redrawn before each frame (PreDrawListener).
 */
public class BlurViewNotification extends View {
    public BlurViewNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(unnamed.AppSettings.get().isDarkMode() ? 0x99202022 : 0xB3F2F2F7);
    }
}
