package unnamed;

/**
 * Stands in for the adapter-item base AbstractAdapterItem extends (a library internal under an
 * invented name; it adds nothing).
 */
public abstract class AdapterItemBase {
}
