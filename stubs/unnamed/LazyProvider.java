// Stand-in for Dagger's DoubleCheck / Firebase's lazy Provider under their callers' name: asks its source once (a Supplier, a Callable, another LazyProvider, or a plain value) and keeps the answer.
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class LazyProvider {
    private Object source;
    private Object value;
    private boolean done;

    public LazyProvider(Object source) {
        this.source = source;
    }

    public static LazyProvider of(Object source) {
        return source instanceof LazyProvider ? (LazyProvider) source : new LazyProvider(source);
    }

    public synchronized Object get() {
        if (!done) {
            try {
                value = source instanceof LazyProvider ? ((LazyProvider) source).get()
                        : source instanceof Supplier ? ((Supplier) source).get()
                        : source instanceof Callable ? ((Callable) source).call() : source;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            done = true;
            source = null;
        }
        return value;
    }
}
