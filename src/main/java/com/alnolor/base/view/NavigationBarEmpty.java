package com.alnolor.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import com.alnolor.base.utils.BaseSettings;

/**
 * An empty view as tall as the navigation bar, so content laid out above it ends above the bar. Its height
 * is the stored bottom inset, updated from the window insets it receives.
 */
public class NavigationBarEmpty extends View {
    public NavigationBarEmpty(Context context) {
        super(context);
    }

    public NavigationBarEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBarEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                isInEditMode() ? 0 : BaseSettings.getInstance().insetBottom());
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int bottom = insets.getSystemWindowInsetBottom();
        if (bottom > 0 && bottom != BaseSettings.getInstance().insetBottom()) {
            BaseSettings.getInstance().insetBottom(bottom);
            requestLayout();
        }
        return insets;
    }
}
