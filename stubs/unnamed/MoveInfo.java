// Stand-in for RecyclerView's DefaultItemAnimator.MoveInfo as DefaultItemAnimatorBase queues it: a holder and its move.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class MoveInfo {
    public RecyclerView.ViewHolder holder;
    public int fromX, fromY, toX, toY;
}
