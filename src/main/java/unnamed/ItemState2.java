/*
 * Per-item state whose config pair and index all start at -1.
 */
package unnamed;

public final class ItemState2 {
	public final IntPair config;
	public boolean isSelected;
	public boolean isVisible;
	public int index;

	public ItemState2() {
		this.config = new IntPair((byte) 6);
		this.config.first = -1;
		this.config.second = -1;
		this.index = -1;
	}
}
