/*
 * Builds and updates the background of a MaterialButton. updateBackground creates a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable, with a surface-stroke shape
 * under the tinted main shape, and whose mask is a white shape. getShapeDrawable and
 * getRippleLayer later reach back into that structure by layer index, so setShapeModel,
 * updateStrokeColor and updatePadding change the drawables already installed. The style fields are
 * read when updateBackground runs, so they should be set before it is called.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.alnolor.base.R;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public int cornerRadius;
    public RippleDrawable rippleDrawable;
    public final MaterialButton button;
    public ColorStateList backgroundTint;
    public boolean isFilled;
    public int strokeWidth;
    public boolean isEnabledRipple;
    public ShapeModel shapeModel;
    public ColorStateList strokeColor;
    public boolean hasBackgroundColor;
    public boolean isCustomBackground;
    public boolean isRaised;
    public ColorStateList rippleColor;
    public int elevation;
    public ShapeDrawable2 shapeDrawable;
    public PorterDuff.Mode tintMode;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeModel) {
        this.hasBackgroundColor = false;
        this.isCustomBackground = false;
        this.isRaised = false;
        this.isEnabledRipple = true;
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, layer 1 when it has exactly two,
     * otherwise null. The ripple built by updateBackground holds the inset content and the mask,
     * so layer 1 is the mask, and the cast requires it to be a RippleLayer.
     */
    public final RippleLayer getRippleLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            RippleLayer layer;
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                layer = (RippleLayer) this.rippleDrawable.getDrawable(2);
            } else {
                layer = (RippleLayer) this.rippleDrawable.getDrawable(1);
            }
            return layer;
        }
        return null;
    }

    /**
     * Layer 0 of the ripple is the InsetDrawable, which wraps a LayerDrawable. Passing true
     * returns its layer 0, the surface-stroke shape; passing false returns its layer 1, the main
     * tinted shape. Before updateBackground runs, rippleDrawable is null and the result is null.
     */
    public final ShapeDrawable2 getShapeDrawable(boolean shouldCreateNew) {
        ShapeDrawable2 shape;
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {

            LayerDrawable layerDrawableNew = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
            ShapeDrawable2 shapeDrawable;
            if (shouldCreateNew) {
                shapeDrawable = (ShapeDrawable2) layerDrawableNew.getDrawable(0);
            } else {
                shapeDrawable = (ShapeDrawable2) layerDrawableNew.getDrawable(1);
            }
            shape = shapeDrawable;
            return shape;
        } else {
            return null;
        }
    }

    /**
     * Stores the model for later rebuilds and pushes it into each of the three installed drawables
     * that exists. Each getter is called twice, walking the layers again each time.
     */
    public final void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (this.getRippleLayer() != null) {
            this.getRippleLayer().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Moves the top and bottom padding by the change in inset. For example, old top inset 6, new
     * 10 and top padding 12 give 12 + 10 - 6 = 16. Start and end padding stay as they were.
     */
    public final void updatePadding(int boundTop, int boundBottom) {
        WeakHashMap viewH = ViewCompat.a;
        MaterialButton button_ = this.button;
        int left = button_.getPaddingStart(),
            top = button_.getPaddingTop(),
            right = button_.getPaddingEnd(),
            bottom = button_.getPaddingBottom();

        // The old insets are read before the fields are overwritten, because the padding change
        // needs them.
        int insetTop_ = this.insetTop,
            insetBottom_ = this.insetBottom;

        this.insetBottom = boundBottom;
        this.insetTop = boundTop;

        // With isCustomBackground set, the background is not rebuilt, and only the padding moves.
        if (!this.isCustomBackground)
            this.updateBackground();
        button_.setPaddingRelative(
            left,
            top + boundTop - insetTop_,
            right,
            bottom + boundBottom - insetBottom_
        );
    }

    public final void updateBackground() {
        // Main shape: tinted with backgroundTint, with tintMode applied only when it is non-null,
        // and stroked with strokeWidth and strokeColor.
        ShapeDrawable2 tmp0 = new ShapeDrawable2(this.shapeModel);
        MaterialButton btn = this.button;
        tmp0.attachContext(btn.getContext());
        tmp0.setTintList(this.backgroundTint);

        PorterDuff.Mode tMode = this.tintMode;
        if (tMode != null)
            tmp0.setTintMode(tMode);
        float width0 = this.strokeWidth;
        ColorStateList stroke0 = this.strokeColor;
        tmp0.state.strokeWidth = width0;
        tmp0.invalidateSelf();
        ShapeState state0 = tmp0.state;
        // strokeColor is compared by reference, and onStateChange runs only when it changes, so
        // the drawable resolves the new colors for its current state.
        if (state0.strokeColor != stroke0) {
            state0.strokeColor = stroke0;
            tmp0.onStateChange(tmp0.getState());
        }

        // Second shape: tint 0, with a stroke of the same width colored colorSurface when
        // hasBackgroundColor is set, otherwise color 0.
        ShapeDrawable2 tmp1 = new ShapeDrawable2(
            this.shapeModel
        );
        tmp1.setTint(0);

        float width1 = this.strokeWidth;
        int int0 = 0;
        if (this.hasBackgroundColor) {
            int0 = ThemeUtil.resolveColor(R.attr.colorSurface, btn);
        }
        tmp1.state.strokeWidth = width1;
        tmp1.invalidateSelf();
        ColorStateList stroke1 = ColorStateList.valueOf(int0);
        ShapeState state1 = tmp1.state;
        if (state1.strokeColor != stroke1) {
            state1.strokeColor = stroke1;
            tmp1.onStateChange(tmp1.getState());
        }

        (this.shapeDrawable = new ShapeDrawable2(this.shapeModel)).setTint(-1);
        ColorStateList ripple = RippleColorUtil.toRippleColor(this.rippleColor);

        // tmp1 goes under tmp0, which matches the indices getShapeDrawable reads: true reads 0 and
        // false reads 1.
        Drawable[] arrd = {tmp1, tmp0};
        LayerDrawable layers = new LayerDrawable(arrd);
        int n = this.insetLeft;
        int n2 = this.insetTop;
        int n3 = this.insetRight;
        int n4 = this.insetBottom;
        InsetDrawable inset = new InsetDrawable(layers, n, n2, n3, n4);
        ShapeDrawable2 mask = this.shapeDrawable;
        // rippleDrawable is assigned before the lookup below, and getShapeDrawable depends on it.
        btn.setInternalBackground(this.rippleDrawable = new RippleDrawable(ripple, inset, mask));

        // The main shape gets the elevation and the button's current drawable state, so it starts
        // with the right state colors.
        ShapeDrawable2 shape = this.getShapeDrawable(false);
        if (shape != null) {
            shape.applyElevation(this.elevation);
            shape.setState(btn.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke width and colors to the installed shapes without rebuilding them.
     * Nothing happens before updateBackground has run, and the surface stroke is only updated when
     * the main shape exists.
     */
    public final void updateStrokeColor() {
        int int0 = 0;
        ShapeDrawable2 tmp2 = this.getShapeDrawable(false);
        ShapeDrawable2 tmp4 = this.getShapeDrawable(true);
        if (tmp2 != null) {
            float width = this.strokeWidth;
            ColorStateList stroke = this.strokeColor;
            tmp2.state.strokeWidth = width;
            tmp2.invalidateSelf();
            ShapeState state = tmp2.state;
            if (state.strokeColor != stroke) {
                state.strokeColor = stroke;
                tmp2.onStateChange(tmp2.getState());
            }
            if (tmp4 != null) {
                float width1 = this.strokeWidth;
                int surfaceColor = this.hasBackgroundColor
                    ? ThemeUtil.resolveColor(R.attr.colorSurface, this.button)
                    : int0;
                tmp4.state.strokeWidth = width1;
                tmp4.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                ShapeState state1 = tmp4.state;
                if (state1.strokeColor != surfaceStroke) {
                    state1.strokeColor = surfaceStroke;
                    tmp4.onStateChange(tmp4.getState());
                }
            }
        }
    }
}
