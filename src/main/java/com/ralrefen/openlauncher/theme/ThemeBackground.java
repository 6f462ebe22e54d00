/*
 * Frame layout that renders a theme background in one of two ways. For any style other than 2 it
 * simply sets the style's drawable as its own background. For style 2 it builds a transparent
 * rounded CardView holding an ImageThemeBg sized to this view, so it needs a measured size. Either
 * way an optional centre drawable is layered above. setBg posts its work so it runs after layout,
 * and the gravity read from XML attributes positions the card. Children tagged with the
 * don't-remove string survive every rebuild.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;

import unnamed.AddImageToCardRunnable;
import unnamed.DispatchRunnable;

public class ThemeBackground extends FrameLayout {

    /**
     * Set only by a docked apply; while it is non-null, setBg calls are ignored.
     */
    private ThemeConfig.Background background;
    /**
     * Used only for the card in style 2; defaults to centred when no attribute is given.
     */
    private int gravityCV = Gravity.CENTER;

    public ThemeBackground(@NonNull Context context) {
        super(context);
    }

    public ThemeBackground(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ThemeBackground);
            setAttributes(array);
            array.recycle();
        }
    }

    public ThemeBackground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ThemeBackground, defStyleAttr, 0);
            setAttributes(array);
            array.recycle();
        }
    }

    public static void addImageToCard(CardView cardview, ImageThemeBg imageViewBg) {
        // Image fills the card and is centred in it.
        cardview.addView(imageViewBg, new LayoutParams(-1, -1, Gravity.CENTER));
    }

    public static void applyThemeBackground(ThemeBackground background, ThemeConfig.Background style, boolean docked) {
        background.applyBackground(style, docked);
    }

    private void applyBackground(ThemeConfig.Background style, boolean docked) {
        int indexCV = 0;
        // style 2 draws the theme bitmap inside a rounded card
        if (style.background_style != 2) {
            if (docked) {
                this.background = style;
            }
            removeAllChild();
            setBackground(style.getDrawableBg());
        } else {
            // The card and its image are sized from the view, so nothing happens before layout and
            // the style is not recorded in that case.
            if (getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            if (docked) this.background = style;
            removeAllChild();

            CardView cardView = new CardView(getContext(), null);
            cardView.setCardBackgroundColor(0);
            cardView.setCardElevation(0);
            cardView.setRadius(style.getBackground_corner());
            ImageThemeBg imageViewBg = new ImageThemeBg(getContext());
            LayoutParams layoutParamsCV;
            // A transparent edge with a positive size shrinks the card on every side to leave an
            // empty border: a 200x100 view with edge 10 gets a 180x80 card with 10-pixel margins,
            // and the bitmap is requested at 180x80.
            if (style.getEdge_color() == 0 && style.getEdge_size() > 0){
                ViewGroup.LayoutParams lp = new LayoutParams(getWidth() - style.getEdge_size() * 2, getHeight() - style.getEdge_size() * 2, gravityCV);
                layoutParamsCV = (LayoutParams) lp;
                layoutParamsCV.setMargins(style.getEdge_size(), style.getEdge_size(), style.getEdge_size(), style.getEdge_size());
                imageViewBg.setThemeBackground(style, getWidth() - style.getEdge_size() * 2, getHeight() - style.getEdge_size() * 2);
            }else {
                layoutParamsCV = new LayoutParams(getWidth(), getHeight(), gravityCV);
                imageViewBg.setThemeBackground(style, getWidth(), getHeight());
            }

            cardView.setLayoutParams(layoutParamsCV);
            // Index 0 puts the card at the bottom of the drawing order, under any children kept by
            // removeAllChild.
            addView(cardView, indexCV);
            // The image is handed to the card in a posted runnable rather than added here.
            cardView.post(new AddImageToCardRunnable(cardView, imageViewBg, (byte) 27));
            // Moves the centre image to the slot right after the card, so it is drawn above the
            // card.
            indexCV++;
        }
        if (style.getDrawableCenter() == null) return;
        ImageViewExt imageViewExt = new ImageViewExt(getContext());
        // Sized to the view's current width and height and centred.
        LayoutParams layoutParamsIV = new LayoutParams(getWidth(), getHeight(), Gravity.CENTER);
        imageViewExt.setLayoutParams(layoutParamsIV);
        addView(imageViewExt, indexCV);
        imageViewExt.setImageDrawable(style.getDrawableCenter());
    }

    private void removeAllChild() {
        // Walks backwards so removing a child does not shift the indices still to be visited.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getTag() != null && child.getTag().equals(getContext().getString(R.string.theme_tag_dont_remove))) {
                continue;
            }
            removeView(child);
        }
    }

    private void setAttributes(TypedArray array) {
        // Index 0 is the first attribute of the ThemeBackground styleable; values other than -1 to
        // 3 leave the current gravity unchanged.
        if (array.hasValue(0)) {
            int gravity = array.getInt(0, -1);
            switch (gravity) {
                case -1:
                    gravityCV = Gravity.CENTER;
                    break;
                case 0:
                    gravityCV = Gravity.LEFT;
                    break;
                case 1:
                    gravityCV = Gravity.TOP;
                    break;
                case 2:
                    gravityCV = Gravity.RIGHT;
                    break;
                case 3:
                    gravityCV = Gravity.BOTTOM;
                    break;
            }
        }
    }

    public void setBg(ThemeConfig.Background bg, boolean docked) {
        // Skips null input and any call after a docked background was recorded, so the first
        // docked apply wins; undocked applies leave background null and later calls still go
        // through.
        if (background == null && bg != null) {
            post(new DispatchRunnable(this, bg, docked, (byte) 5));
        }
    }

    /**
     * Treats the background as docked.
     */
    public void setBg(ThemeConfig.Background bg) {
        setBg(bg, true);
    }
}
