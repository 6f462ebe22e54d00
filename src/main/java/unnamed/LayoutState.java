/*
 * Mutable layout state bound to a Host. It holds two Buffer2 instances, one built with
 * Buffer2.DEFAULT and one with 4, plus the expanded, count, height and visible values.
 */
package unnamed;

public final class LayoutState extends StateHolderBase {
    public final Buffer2 primaryBuffer;

    public boolean expanded;

    public final Buffer2 secondaryBuffer;

    public int count;
    public int height;
    public boolean visible;

    public LayoutState(Host host) {
        super(host);
        this.primaryBuffer = new Buffer2(Buffer2.DEFAULT);
        this.secondaryBuffer = new Buffer2(4);
    }

}
