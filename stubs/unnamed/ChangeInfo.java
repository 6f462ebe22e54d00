// Stand-in for DefaultItemAnimatorBase's copy of RecyclerView's DefaultItemAnimator.ChangeInfo.
package unnamed;

public class ChangeInfo extends ItemChange {
}
