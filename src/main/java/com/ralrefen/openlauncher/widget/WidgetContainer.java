package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.model.Item;

/**
 * Holds a widget on a desktop page or in the slide menu, with its four resize handles.
 */
public class WidgetContainer extends FrameLayout {
    private Item item;

    public WidgetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
        setTag(item);
    }
}
