package unnamed;

/**
 * Stands in for kotlin.LazyKt.lazy: a value made by initializer on first use.
 */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue create(Callable2 initializer) {
        return new LazyValue() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (!done) {
                    value = initializer.invoke();
                    done = true;
                }
                return value;
            }
        };
    }
}
