package unnamed;

import android.view.ViewGroup;

/**
 * Where a child of a CellContainer sits: its cell (x, y) and how many cells it spans.
 */
public class CellLayoutParams extends ViewGroup.LayoutParams {
    public int x;
    public int y;
    public int spanX;
    public int spanY;

    public CellLayoutParams(int x, int y, int spanX, int spanY) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.x = x;
        this.y = y;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
