// Stand-in for RxJava's Observable.fromCallable: one value computed when subscribed.
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSource {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }
}
