package unnamed;

import java.util.Random;

/**
 * Stands in for the thread-local value RandomProvider draws its Random from (a library lambda under
 * an invented name; the byte picks its kind): each thread gets its own Random.
 */
public final class ValueSource extends ThreadLocal {
    public final int kind;

    public ValueSource(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
