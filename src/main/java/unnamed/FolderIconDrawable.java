/*
 * Draws a launcher folder icon: a rounded background or the icon pack's back bitmap, then up to
 * nine member icons on a 3x3 grid, then an optional tint overlay. updateIcons fills the grid from
 * the folder's group items, using page 0 or a free page depending on the home screen's folder page
 * mode. onBoundsChange computes the cell geometry only on its first call, and draw reuses it
 * afterwards. invalidateSelf recolors the background for dark mode and reloads the icons only when
 * the page mode has changed.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;
import com.alnolor.base.utils.BaseUtils;

import java.util.Arrays;

public final class FolderIconDrawable extends Drawable {
    /**
     * Grid slots in row-major order: slot x + y * 3, so slot 5 is column 2, row 1. A null slot is
     * simply skipped when drawing.
     */
    public final Drawable[] icons = new Drawable[9];
    public final Paint fillPaint;
    public final Item item;
    public float gap;
    public float cellSize;
    public float col0X;
    public float row0Y;
    public float cell0Right;
    public float cell0Bottom;
    public float col1X;
    public float row1Y;
    public float cell1Right;
    public float cell1Bottom;
    public float col2X;
    public float row2Y;
    public float cell2Right;
    public float cell2Bottom;
    /**
     * -1 marks that no layout has been computed yet; onBoundsChange sets it from the first bounds
     * width.
     */
    public float size = -1f;
    public float padding;
    public boolean roundedSquare = true;
    public Paint tintPaint = null;
    public Rect bounds = new Rect();
    /**
     * Last folderPageMode seen; lets updateIcons skip work when the mode has not changed.
     */
    public boolean backFolder = false;

    public FolderIconDrawable(Item item) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.item = item;
        // Forced so the grid is filled even though backFolder already equals its false default.
        updateIcons(true);
        if (!AppSettings.get().isDarkMode()) {
            fillPaint.setColor(Application.instance.getColor(R.color.background_folder_icon));
        } else {
            fillPaint.setColor(Application.instance.getColor(R.color.background_folder_icon_dark));
        }
    }

    public static void drawScaled(Canvas canvas, Drawable drawable, float l, float t, float r, float b) {
        drawable.setBounds((int) l, (int) t, (int) r, (int) b);
        drawable.setFilterBitmap(true);
        drawable.draw(canvas);
    }

    public final void updateIcons(boolean force) {
        // Runs when forced, or when the home screen's folder page mode differs from the last one
        // recorded.
        if (backFolder != Home.instance.folderPageMode || force) {
            backFolder = Home.instance.folderPageMode;
            int freePage = item.findFreePage();

            // Without force, a freePage of 0 leaves the current icons in place.
            if (force || freePage != 0) {
                Drawable[] icons = this.icons;
                Arrays.fill(icons, null);

                for (Item groupItem : item.getGroupItems()) {
                    // In back-folder mode only items on freePage are shown; otherwise only items
                    // on page 0.
                    if (groupItem.getPage() == (backFolder ? freePage : 0)) {
                        // Example: x = 2, y = 1 gives slot 5. Coordinates giving 9 or more, such
                        // as y = 3, are dropped by the check below.
                        int index = groupItem.getX() + groupItem.getY() * 3;

                        if (index < icons.length) {
                            icons[index] = groupItem.getIconIT();
                            // The icon's ownerView is cleared before it is kept in the grid.
                            if (icons[index] instanceof ItemIconDrawable) {
                                ((ItemIconDrawable) icons[index]).ownerView = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Alpha changes are ignored; both paints keep their own alpha.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses the icon pack theme's flag, not the backFolder field. When the flag is set, the
        // pack's back bitmap is stretched over the bounds, or no background is drawn if there is
        // no bitmap.
        boolean backFolder = IconPackManager.get().themeConfig.backFolder;
        if (!backFolder) {
            if (roundedSquare) {
                RectF rectF = new RectF(bounds);
                // The corner radius scales with size: for size 96 it is 20 here and about 41.7 in
                // the rounder branch below.
                float k = size / 4.8f;
                canvas.drawRoundRect(rectF, k, k, fillPaint);
            } else {
                RectF rectF = new RectF(bounds);
                float k = size / 2.3f;
                canvas.drawRoundRect(rectF, k, k, fillPaint);
            }
        } else {
            if (IconPackManager.get().back != null) {
                canvas.drawBitmap(IconPackManager.get().back, new Rect(0, 0, IconPackManager.get().back.getWidth(), IconPackManager.get().back.getHeight()), bounds, fillPaint);
            }
        }
        if (icons[0] != null) {
            drawScaled(canvas, icons[0], col0X, row0Y, cell0Right, cell0Bottom);
        }
        if (icons[1] != null) {
            drawScaled(canvas, icons[1], col1X, row0Y, cell1Right, cell0Bottom);
        }
        if (icons[2] != null) {
            drawScaled(canvas, icons[2], col2X, row0Y, cell2Right, cell0Bottom);
        }
        if (icons[3] != null) {
            drawScaled(canvas, icons[3], col0X, row1Y, cell0Right, cell1Bottom);
        }
        if (icons[4] != null) {
            drawScaled(canvas, icons[4], col1X, row1Y, cell1Right, cell1Bottom);
        }
        if (icons[5] != null) {
            drawScaled(canvas, icons[5], col2X, row1Y, cell2Right, cell1Bottom);
        }
        if (icons[6] != null) {
            drawScaled(canvas, icons[6], col0X, row2Y, cell0Right, cell2Bottom);
        }
        if (icons[7] != null) {
            drawScaled(canvas, icons[7], col1X, row2Y, cell1Right, cell2Bottom);
        }
        if (icons[8] != null) {
            drawScaled(canvas, icons[8], col2X, row2Y, cell2Right, cell2Bottom);
        }

        // The tint is drawn after the icons, so it covers them with the same rounded shape as the
        // background.
        if (tintPaint != null) {
            if (roundedSquare) {
                    RectF rectF = new RectF(bounds);
                    float k = size / 4.8f;
                    canvas.drawRoundRect(rectF, k, k, tintPaint);
            } else {
                RectF rectF = new RectF(bounds);
                float k = size / 2.3f;
                canvas.drawRoundRect(rectF, k, k, tintPaint);
            }
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // A null filter removes the tint overlay entirely.
        if (cf == null) {
            tintPaint = null;
            return;
        }
        if (tintPaint == null) {
            tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        // Only a BlendModeColorFilter on Android Q or later passes its color to the tint paint.
        // Other filters keep the paint's current color, or a fresh paint's default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (cf instanceof BlendModeColorFilter)
                tintPaint.setColor(((BlendModeColorFilter) cf).getColor());
        }
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        super.setColorFilter(color, mode);
        if (tintPaint == null) {
            tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        // The color is applied as a plain overlay whatever the blend mode.
        tintPaint.setColor(color);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void invalidateSelf() {
        // Reread on each invalidation so a dark-mode switch takes effect on the next draw.
        if (!AppSettings.get().isDarkMode()) {
            fillPaint.setColor(Application.instance.getColor(R.color.background_folder_icon));
        } else {
            fillPaint.setColor(Application.instance.getColor(R.color.background_folder_icon_dark));
        }
        // Not forced, so the icons reload only after a page-mode change, subject to the freePage
        // check.
        updateIcons(false);
        super.invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Later bounds changes keep the first geometry and the first stored Rect.
        if (size == -1) {
            size = bounds.right - bounds.left;
            this.bounds = bounds;

            // Lay out a 3x3 grid of icon cells inside the bounds
            padding = BaseUtils.genpx(BaseApplication.getInstance(), 2);
            // Example: with size 96 and padding 4, gap is 16 and cellSize is (96 - 32 - 8) / 3 ≈
            // 18.67. The columns then start at 16, ≈38.67 and ≈61.33, and the last cell ends at
            // 80, which leaves a right margin equal to gap.
            gap = size / 6;
            cellSize = (size - 2f * gap - 2f * padding) / 3f;

            // Cell positions are measured from 0, not from bounds.left and bounds.top.
            col0X = gap;
            col1X = gap + cellSize + padding;
            col2X = col1X + cellSize + padding;

            row0Y = gap;
            row1Y = gap + cellSize + padding;
            row2Y = row1Y + cellSize + padding;

            cell0Right = gap + cellSize;
            cell1Right = col1X + cellSize;
            cell2Right = col2X + cellSize;

            cell0Bottom = gap + cellSize;
            cell1Bottom = row1Y + cellSize;
            cell2Bottom = row2Y + cellSize;
        }
    }
}
