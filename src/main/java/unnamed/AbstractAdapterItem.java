/*
 * An abstract marker subclass of AdapterItemBase that adds no members.
 */
package unnamed;

public abstract class AbstractAdapterItem extends AdapterItemBase {
}
