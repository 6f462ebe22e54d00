package unnamed;

/**
 * Stands in for RecyclerView's ItemAnimator.ItemHolderInfo as ViewInfoStore keeps it: a holder's
 * bounds before or after layout.
 */
public class ItemInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int changeFlags;
}
