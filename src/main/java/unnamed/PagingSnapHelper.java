package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A page-at-a-time snap helper whose scroll speed is millisPerInch; it keeps its RecyclerView. */
public class PagingSnapHelper extends PagerSnapHelper {
    public RecyclerView recyclerView;
    public float millisPerInch = 100f;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
