// Stand-in for Dimezis' BlurView (repackaged as com.blurview, on no served registry): a FrameLayout
// that draws its controller's blurred copy of what lies behind it, tinted with the overlay
// colour. `a` is the blur controller, `b` the overlay colour.
package com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BlurController;

public class BlurView extends FrameLayout {
    public BlurController a = new BlurController() {
        @Override
        public void destroy() {
        }

        @Override
        public BlurController setPreDrawEnabled(boolean enabled) {
            return this;
        }

        @Override
        public void onSizeChanged() {
        }

        @Override
        public boolean draw(Canvas canvas) {
            return true;
        }
    };
    public int b;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (a.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a.onSizeChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        a.setPreDrawEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        a.setPreDrawEnabled(false);
    }
}
