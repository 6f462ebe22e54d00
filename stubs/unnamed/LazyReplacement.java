package unnamed;

import java.io.Serializable;

/**
 * Stands in for Kotlin's InitializedLazyImpl: what a lazy value is written as when serialized, its
 * value computed.
 */
public final class LazyReplacement implements LazyValue, Serializable {
    public final Object value;

    public LazyReplacement(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
