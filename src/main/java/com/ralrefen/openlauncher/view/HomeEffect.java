package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;


/**
 * The screen-on effect of the home screen: a dark layer that fades out when the screen turns on.
 */
public class HomeEffect extends FrameLayout {
    public HomeEffect(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        setVisibility(View.GONE);
    }

    public void onScreenOn() {
        animate().cancel();
        setAlpha(1f);
        setVisibility(View.VISIBLE);
        animate().alpha(0f).setDuration(400).withEndAction(() -> setVisibility(View.GONE)).start();
    }
}
