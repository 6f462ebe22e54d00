package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.utils.BaseUtils;

/**
 * Space above and below each notification row: the theme's, or 4 dp each.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int bottom;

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
    }
}
