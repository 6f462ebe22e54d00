// Stand-in for a second copy of RecyclerView's DefaultItemAnimator.ChangeInfo.
package unnamed;

public class HolderChange extends ItemChange {
}
