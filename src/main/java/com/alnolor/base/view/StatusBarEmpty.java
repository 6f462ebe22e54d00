package com.alnolor.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import com.alnolor.base.utils.BaseSettings;

/**
 * An empty view as tall as the status bar, so content laid out below it starts under the bar. Its height
 * is the stored top inset, updated from the window insets it receives.
 */
public class StatusBarEmpty extends View {
    public StatusBarEmpty(Context context) {
        super(context);
    }

    public StatusBarEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                isInEditMode() ? 0 : BaseSettings.getInstance().insetTop());
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        if (top > 0 && top != BaseSettings.getInstance().insetTop()) {
            BaseSettings.getInstance().insetTop(top);
            requestLayout();
        }
        return insets;
    }
}
