/*
 * A letter strip that maps the vertical touch position to an entry in sectionLetters and reports
 * each newly touched letter to a FastScrollListener. The strip is split into equal bands, one per
 * letter, and lastIndex suppresses repeat callbacks while the finger stays in one band.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.alnolor.base.view.TextViewExt;

import java.util.ArrayList;

import unnamed.FastScrollListener;

public class FastScrollView extends TextViewExt {
    public static final int INITIAL_INDEX;

    public int lastIndex = -1;
    public FastScrollListener listener;
    public final ArrayList sectionLetters;

    static {
        INITIAL_INDEX = 0;
    }

    public FastScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sectionLetters = new ArrayList<>();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        int sectionIndex = -1;
        // Resetting to -1 on ACTION_DOWN makes the first band of every new gesture fire, even if
        // it is the same letter the previous gesture ended on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            lastIndex = sectionIndex;
        // Touches above or below the view are ignored, so dragging past either end leaves the last
        // reported letter in place.
        if (ev.getY() >= 0 && ev.getY() <= getHeight()) {
            float singleSectionHeight = (float) getHeight() / sectionLetters.size();
            // For example, a height of 260 with 26 letters gives bands 10 px tall, and y = 35
            // gives index 3.
            int newIndex = (int) (ev.getY() / singleSectionHeight);
            // The size check keeps the index inside the list. It also stops any callback when the
            // list is empty, because the division then yields no usable index.
            if (newIndex != lastIndex && listener != null && sectionLetters.size() > newIndex) {
                lastIndex = newIndex;
                listener.onScroll((String) sectionLetters.get(lastIndex));
            }
        }
        // Consuming every event keeps the MOVE events of the gesture coming to this view.
        return true;
    }

    public void setFastScrollViewListener(FastScrollListener listener) {
        this.listener = listener;
    }
}
