/*
 * Shows one app as a square icon centred in the view. setApp tags the view with the app, uses its
 * label as the content description and queues a TaskRunnable through Tasks. onDraw paints whatever
 * Drawable sits in icon, and draws nothing while that field is null.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.alnolor.base.utils.Tasks;
import com.ralrefen.openlauncher.model.App;

import unnamed.TaskRunnable;

/**
 * A small app icon (search results, recent apps): the icon is loaded in the background
 * (TaskRunnable 13) and drawn centred at iconSize.
 */
public class AppItemViewTiny extends View {
    public Drawable icon;
    public float iconSize;

    public AppItemViewTiny(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApp(App app) {
        setTag(app);
        setContentDescription(app.getLabel());
        Tasks.call(new TaskRunnable(this, app, (byte) 13));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon == null) {
            return;
        }
        // The side is iconSize when it is positive, otherwise the width, and it is never larger
        // than the shorter side. For example, 200x120 with iconSize 0 gives min(200, 120) = 120,
        // so left is 40 and top is 0.
        int size = (int) Math.min(iconSize > 0 ? iconSize : getWidth(), Math.min(getWidth(), getHeight()));
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        icon.setBounds(left, top, left + size, top + size);
        icon.draw(canvas);
    }
}
