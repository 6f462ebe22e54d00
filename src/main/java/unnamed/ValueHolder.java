/*
 * Immutable wrapper that holds the single StoredValue given at construction.
 */
package unnamed;

public final class ValueHolder {
    public final StoredValue value;

    public ValueHolder(StoredValue storedValue, int mode) {
        this.value = storedValue;
    }
}
