package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An action of the assistive-touch panel: its icon (drawableTop) above its name.
 */
public class TouchPanelChild extends AppCompatTextView {
    public TouchPanelChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
