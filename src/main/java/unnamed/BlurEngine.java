/*
 * Paints a blurred copy of what the parent view draws behind a BlurView. updateSize makes a bitmap
 * roughly one sixth of the view's size, with a canvas on it. blurBackground draws the background
 * drawable and then the parent, shifted to the view's position, into that bitmap and runs a
 * RenderScript blur over it. draw scales the bitmap back up to fill the view and adds the overlay
 * color. Fields are held as Object and cast where used; the int constructor fills them with shader
 * variables, while the view methods rely on the types the second constructor stores.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.blurview.BlurView;

public final class BlurEngine implements BlurController {
    public Object background;
    /**
     * Set once updateSize has created the bitmap; blurBackground and draw do nothing without it,
     * and destroy clears it.
     */
    public boolean hasBitmap;
    public Object blurCanvas;
    public final Object blurState;
    public Object blurBitmap;
    /**
     * ARGB color painted over the blurred bitmap in draw; 0 (transparent) skips it.
     */
    public int overlayColor;

    public Object blurViewLocation;
    public final Object blurView;
    public final Object parentView;
    public final Object parentLocation;
    public final Object preDrawListener;

    // Sets up the shader variables of the given program.
    public BlurEngine(int program) {
        this.blurState = new ShaderBinding[0];
        this.blurCanvas = BufferUtil.toBuffer(QuadGeometry.VERTICES);
        this.blurBitmap = new ShaderVariable(program, 2, "uTexMatrix");
        this.blurViewLocation = NotificationAccessChecker.create(8);
        this.blurView = new ShaderVariable(program, 1, "aTextureCoord");
        this.parentView = new ShaderVariable(program, 1, "aPosition");
        this.parentLocation = new ShaderVariable(program, 2, "uMVPMatrix");
        this.preDrawListener = new RectF();
        // -1 is 0xFFFFFFFF, opaque white.
        this.overlayColor = -1;
    }

    /**
     * Example: width 1080 and height 1920 give a scaled width of ceil(1080/6) = 180, rounded up to
     * 192; the height is divided by the same factor 1080/192 = 5.625, giving ceil(341.3) = 342, so
     * the bitmap keeps the view's aspect ratio.
     */
    public void updateSize(int width, int height) {
        View view = (BlurView) blurView;
        // The listener is registered again on every size change; setPreDrawEnabled removes it
        // first, so it is never added twice.
        setPreDrawEnabled(true);
        // The ceiling of a positive size over 6 is at least 1, so this branch is taken for a zero
        // width or height; no bitmap is made and the view stops drawing.
        if ((int) Math.ceil((float) height / 6) == 0 || (int) Math.ceil((float) width / 6) == 0) {
            view.setWillNotDraw(true);
        } else {
            view.setWillNotDraw(false);
            // round the downscaled width up to a multiple of 64
            int scaledWidth = (int) Math.ceil((float) width / 6);
            int alignment = 64;
            int remainder = scaledWidth % alignment;
            if (remainder != 0) {
                scaledWidth = scaledWidth - remainder + alignment;
            }
            int scaledHeight = (int) Math.ceil((float) height / ((float) width / (float) scaledWidth));
            blurBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            blurCanvas = new InternalCanvas((Bitmap) blurBitmap);
            hasBitmap = true;
            blurBackground();
        }
    }

    /**
     * Order matters: the background goes in first so the parent's content lands on top of it, and
     * the blur runs last on the finished bitmap.
     */
    public void blurBackground() {
        View parent = (ViewGroup) parentView;
        // Without a blur script (no RenderScript on this host) the background is not copied.
        boolean ready = hasBitmap && ((RenderScriptBlur) blurState).blurScript != null;
        if (ready) {
            Drawable drawable = (Drawable) background;
            if (drawable == null) {
                ((Bitmap) blurBitmap).eraseColor(0);
            } else {
                Canvas canvas = (InternalCanvas) blurCanvas;
                drawable.draw(canvas);
            }

            InternalCanvas canvas = (InternalCanvas) blurCanvas;
            canvas.save();
            int[] parentPosition = (int[]) parentLocation;
            parent.getLocationOnScreen(parentPosition);
            BlurView view = (BlurView) blurView;
            int[] viewPosition = (int[]) blurViewLocation;
            view.getLocationOnScreen(viewPosition);

            int left = viewPosition[0] - parentPosition[0];
            int top = viewPosition[1] - parentPosition[1];
            float scaleY = (float) view.getHeight() / (float) ((Bitmap) blurBitmap).getHeight();
            float scaleX = (float) view.getWidth() / (float) ((Bitmap) blurBitmap).getWidth();
            canvas = (InternalCanvas) blurCanvas;
            // The translate comes before the scale, so it is in bitmap pixels: a view 100 px right
            // of the parent with scaleX 5.625 shifts by about -17.8, putting the view's top-left
            // corner at the bitmap origin.
            canvas.translate(-(float) left / scaleX, -(float) top / scaleY);
            canvas = (InternalCanvas) blurCanvas;
            canvas.scale(1.0F / scaleX, 1.0F / scaleY);
            // The parent draws its whole tree here, the BlurView included; draw returns early for
            // an InternalCanvas, so the previous blur is not captured into the new one.
            parent.draw((InternalCanvas) blurCanvas);
            canvas = (InternalCanvas) blurCanvas;
            canvas.restore();

            RenderScriptBlur blur = (RenderScriptBlur) blurState;
            Bitmap bitmap = (Bitmap) blurBitmap;
            ScriptIntrinsicBlur script = (ScriptIntrinsicBlur) blur.blurScript;
            RenderScript renderScript = (RenderScript) blur.renderScript;
            Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
            // the output allocation is recreated when the bitmap size changes
            if (bitmap.getHeight() != blur.lastHeight || bitmap.getWidth() != blur.lastWidth) {
                Allocation output = (Allocation) blur.outputAllocation;
                if (output != null) {
                    output.destroy();
                }
                blur.outputAllocation = Allocation.createTyped(renderScript, input.getType());
                blur.lastWidth = bitmap.getWidth();
                blur.lastHeight = bitmap.getHeight();
            }
            // The radius applies to the downscaled bitmap, so on screen the blur spreads about 16
            // times the scale factor.
            script.setRadius(16.0F);
            script.setInput(input);
            script.forEach((Allocation) blur.outputAllocation);
            ((Allocation) blur.outputAllocation).copyTo(bitmap);
            input.destroy();
            blurBitmap = bitmap;
        }
    }

    @Override
    public void destroy() {
        // After this the listener is gone and hasBitmap is false, so draw paints nothing.
        setPreDrawEnabled(false);
        RenderScriptBlur blur = (RenderScriptBlur) blurState;
        if (blur.blurScript != null) {
            ((ScriptIntrinsicBlur) blur.blurScript).destroy();
            ((RenderScript) blur.renderScript).destroy();
        }
        Allocation output = (Allocation) blur.outputAllocation;
        if (output != null) {
            output.destroy();
        }
        hasBitmap = false;
    }

    @Override
    public BlurController setPreDrawEnabled(boolean enabled) {
        ViewGroup parent = (ViewGroup) parentView;
        ViewTreeObserver observer = parent.getViewTreeObserver();
        PreDrawListener listener = (PreDrawListener) preDrawListener;
        observer.removeOnPreDrawListener(listener);
        if (enabled) {
            parent = (ViewGroup) parentView;
            observer = parent.getViewTreeObserver();
            listener = (PreDrawListener) preDrawListener;
            observer.addOnPreDrawListener(listener);
        }

        return this;
    }

    @Override
    public void onSizeChanged() {
        BlurView view = (BlurView) blurView;
        updateSize(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public boolean draw(Canvas canvas) {
        View view = (BlurView) blurView;
        if (hasBitmap) {
            // the engine's own canvas is not drawn into
            if (canvas instanceof InternalCanvas) return false;

            float scaleY = (float) view.getHeight() / (float) ((Bitmap) blurBitmap).getHeight();
            float scaleX = (float) view.getWidth() / (float) ((Bitmap) blurBitmap).getWidth();
            canvas.save();
            // Scaling by view size over bitmap size stretches the small bitmap over the whole
            // view.
            canvas.scale(scaleX, scaleY);
            Paint paint = (Paint) ((RenderScriptBlur) blurState).paint;
            canvas.drawBitmap((Bitmap) blurBitmap, 0.0F, 0.0F, paint);
            canvas.restore();

            if (overlayColor != Color.TRANSPARENT) {
                canvas.drawColor(overlayColor);
            }
        }
        return true;
    }

    /**
     * Fields are assigned before updateSize because it and blurBackground read the parent, view,
     * listener, blur state and location arrays. Background is still null here, so the first pass
     * clears the bitmap to transparent before drawing the parent.
     */
    public BlurEngine(BlurView view, ViewGroup parent, int color, RenderScriptBlur state) {
        parentLocation = new int[2];
        blurViewLocation = new int[2];
        preDrawListener = new PreDrawListener(this, (byte) 4);
        parentView = parent;
        blurView = view;
        overlayColor = color;
        blurState = state;
        updateSize(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

}
