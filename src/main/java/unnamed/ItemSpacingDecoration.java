package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.BaseUtils;

/**
 * Space above and below each notification row: the theme's, or 4 dp each. Built with no
 * arguments (the photo viewer's thumbnail strip), space before the first item (startSpacing) and
 * after the last (endSpacing) instead.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int bottom;
    public int startSpacing;
    public int endSpacing;

    public ItemSpacingDecoration() {
        this(0, 0);
    }

    public ItemSpacingDecoration(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public ItemSpacingDecoration(Context context) {
        this(BaseUtils.genpx(context, 4), BaseUtils.genpx(context, 4));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = top;
        outRect.bottom = bottom;
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = startSpacing;
        }
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = endSpacing;
        }
    }
}
