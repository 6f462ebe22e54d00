/*
 * Holds a value that is computed on first use, with LazyUnset.UNSET marking the not-yet-computed
 * state. getValue runs the initializer once, stores its result and drops the initializer.
 * Serialization writes a LazyReplacement carrying the computed value, and reading this class
 * directly is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableLazy
implements LazyValue, Serializable {
    public Object value;
    public Callable2 initializer;

    @Override
    public final Object getValue() {
        Object object = this.value;
        if (object == LazyUnset.UNSET) {
            Callable2 callable2 = this.initializer;
            object = callable2.invoke();
            this.value = object;
            // Dropping the initializer lets whatever it references be released.
            this.initializer = null;
        }
        return object;
    }

    /**
     * Never triggers the initializer, so an uncomputed value prints the fixed message.
     */
    public final String toString() {
        if (this.value != LazyUnset.UNSET) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new LazyReplacement(this.getValue());
    }
}
