/*
 * Lays out three children in a dimmed frame, all placed by margins from its top-left corner: an
 * oval white ring, a pointer image and a rounded white text bubble. The view starts hidden. show
 * sizes and places the children from the given point and size, resets the bubble's scale and the
 * view's alpha, sets a MultiClickListener carrying the tip id and callback, and makes the view
 * visible.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.MultiClickListener;

/**
 * A one-time tip over a screen: a highlight ring and a pointer icon at the given place and size,
 * and a message. A tap dismisses it for good (MultiClickListener stores the tip id as shown) and
 * then runs the caller's callback.
 */
public class TutorialView extends FrameLayout {
    public final View highlightView;
    public final ImageView pointerView;
    public final TextView contentView;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        highlightView = new View(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFFFFFFFF);
        highlightView.setBackground(ring);
        // Zero-sized until show gives it real layout params.
        addView(highlightView, new LayoutParams(0, 0));
        pointerView = new ImageView(context);
        addView(pointerView, new LayoutParams(0, 0));
        contentView = new TextView(context);
        contentView.setTextColor(0xFF000000);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xFFFFFFFF);
        bubble.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        contentView.setBackground(bubble);
        // 12 dp converted to pixels, the same value used for the bubble's corner radius.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        contentView.setPadding(padding, padding, padding, padding);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    /** Shows the tip id: icon and ring of size[0] x size[1] at xy[0], xy[1], the text under them. */
    public void show(Drawable icon, String text, String id, int[] size, int[] xy, Object callback) {
        // The ring is twice the pointer size and starts half a size up and left, so it shares the
        // pointer's centre. With size 40x40 at (100, 200), the ring is 80x80 at (80, 180) and the
        // pointer 40x40 at (100, 200); both are centred on (120, 220).
        LayoutParams ringParams = new LayoutParams(size[0] * 2, size[1] * 2);
        ringParams.leftMargin = xy[0] - size[0] / 2;
        ringParams.topMargin = xy[1] - size[1] / 2;
        highlightView.setLayoutParams(ringParams);
        LayoutParams pointerParams = new LayoutParams(size[0], size[1]);
        pointerParams.leftMargin = xy[0];
        pointerParams.topMargin = xy[1];
        pointerView.setLayoutParams(pointerParams);
        pointerView.setImageDrawable(icon);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The bubble starts one width left of the point, but never past the left edge, and two
        // heights below it. With (100, 200) and size 40 it sits at (60, 280), just under the ring,
        // which ends at 260.
        textParams.leftMargin = Math.max(0, xy[0] - size[0]);
        textParams.topMargin = xy[1] + size[1] * 2;
        contentView.setLayoutParams(textParams);
        contentView.setText(text);
        // Scale and alpha are set back to 1, so each show starts at full size and full opacity.
        contentView.setScaleX(1f);
        contentView.setScaleY(1f);
        setOnClickListener(new MultiClickListener(this, id, callback, (byte) 3));
        setAlpha(1f);
        setVisibility(View.VISIBLE);
    }
}
