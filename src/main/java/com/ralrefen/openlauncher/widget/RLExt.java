package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A home panel (the search panel, the option panel) that fades in and out.
 */
public class RLExt extends RelativeLayout {
    public RLExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        animate().cancel();
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1f).setDuration(200).setListener(null).start();
    }

    public void hide() {
        animate().cancel();
        setVisibility(View.GONE);
        setAlpha(1f);
    }

    public void close() {
        hide();
    }
}
