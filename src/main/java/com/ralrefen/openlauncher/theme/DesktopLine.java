/*
 * Builds horizontal divider images for the desktop grid, one fewer than the configured column
 * count. initView adds pairs of children: an invisible spacer line of genpx(1) height, and an
 * image showing the theme's divider drawable. It then chains the spacers vertically between the
 * parent's top and bottom so ConstraintLayout spreads them evenly, and pins each image's bottom to
 * its spacer. initView must be called explicitly; the constructors add nothing.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.view.ImageViewExt;

import unnamed.AppSettings;

public class DesktopLine extends ConstraintLayout {
    public DesktopLine(@NonNull Context context) {
        super(context);
    }

    public DesktopLine(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DesktopLine(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        int colLine = AppSettings.getInstance().getDesktopColumns();
        ThemeConfig.Padding paddingTheme = IconPackManager.get().themeConfig.home.getPadding();
        Drawable drawableLine = IconPackManager.get().themeConfig.home.getDesktopLineDrawable();

        // colLine must be at least 1: with 1 column the arrays are empty and nothing is added,
        // with 4 columns three spacers and three images are built.
        View[] view = new View[colLine - 1];
        ImageView[] imageView = new ImageView[colLine - 1];
        for (int i = 0; i < colLine - 1; i++) {
            View view1 = new View(getContext());
            view1.setId(View.generateViewId());
            addView(view1, new LayoutParams(-1, BaseUtils.genpx(getContext(), 1)));
            view[i] = view1;

            ImageViewExt imageViewExt = new ImageViewExt(getContext());
            imageViewExt.setId(View.generateViewId());
            imageViewExt.setAdjustViewBounds(true);
            LayoutParams layoutParamsLine = new LayoutParams(-1, -2);
            // Side margins come from the theme padding; the bottom margin is bottom minus top
            // padding, e.g. top 10 and bottom 30 gives 20, lifting the image that far above its
            // spacer.
            layoutParamsLine.setMargins(paddingTheme.getLeft(), 0, paddingTheme.getRight(), -paddingTheme.getTop() + paddingTheme.getBottom());
            imageViewExt.setLayoutParams(layoutParamsLine);
            addView(imageViewExt, imageViewExt.getLayoutParams());
            imageViewExt.setImageDrawable(drawableLine);
            imageView[i] = imageViewExt;
        }
        for (int i = 0; i < colLine - 1; i++) {
            View view1 = view[i];
            ConstraintSet set = new ConstraintSet();
            // Cloning from the current layout each pass keeps the connections set in earlier
            // passes, since applyTo replaces the layout's constraints with this set.
            set.clone(this);
            set.connect(view1.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.connect(view1.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            // The first spacer anchors to the parent top, the last to the parent bottom, and every
            // spacer links to its neighbours both ways, which forms one vertical chain. With three
            // spacers: 0 runs from parent top to spacer 1, 1 sits between 0 and 2, and 2 runs to
            // parent bottom.
            if (i == 0) {
                set.connect(view1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                // A single spacer is both first and last, so it is tied to the parent on both
                // sides and centred.
                if (colLine - 1 == 1) {
                    set.connect(view1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                } else set.connect(view1.getId(), ConstraintSet.BOTTOM, view[i + 1].getId(), ConstraintSet.TOP);
            } else if (i == (colLine - 1) - 1) {
                set.connect(view1.getId(), ConstraintSet.TOP, view[i - 1].getId(), ConstraintSet.BOTTOM);
                set.connect(view1.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else {
                set.connect(view1.getId(), ConstraintSet.TOP, view[i - 1].getId(), ConstraintSet.BOTTOM);
                set.connect(view1.getId(), ConstraintSet.BOTTOM, view[i + 1].getId(), ConstraintSet.TOP);
            }

            View view2 = imageView[i];
            set.connect(view2.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.connect(view2.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            // Only the bottom edge is constrained, so each wrap-content image grows upward from
            // its spacer line.
            set.connect(view2.getId(), ConstraintSet.BOTTOM, view1.getId(), ConstraintSet.BOTTOM);
            set.applyTo(DesktopLine.this);
        }
    }
}
