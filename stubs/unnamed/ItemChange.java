// Stand-in for RecyclerView's DefaultItemAnimator.ChangeInfo: a changed item's old and new holders and its move.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ItemChange {
    public RecyclerView.ViewHolder oldHolder, newHolder;
    public int fromX, fromY, toX, toY;
}
