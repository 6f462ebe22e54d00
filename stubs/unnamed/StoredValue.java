package unnamed;

/** Stands in for the value a ValueHolder keeps (a library internal under an invented name). */
public interface StoredValue {
}
