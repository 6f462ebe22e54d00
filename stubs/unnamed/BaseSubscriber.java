package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for RxJava's FlowableCreate.BaseEmitter as ValueDrainSubscriber extends it: the
 * outstanding demand (its own value), the subscriber it emits to, the upstream's cancelled state,
 * and the terminal signals.
 */
public abstract class BaseSubscriber extends AtomicLong {
    public final Subscriber downstream;
    public final Upstream upstream = new Upstream();

    public BaseSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    public abstract void drainOnRequest();

    public abstract void clearOnCancel();

    public abstract void onNext(Object value);

    public abstract boolean tryOnError(Throwable e);

    public void signalError(Throwable e) {
        if (upstream.isCancelled()) {
            return;
        }
        try {
            downstream.onError(e);
        } finally {
            upstream.cancel();
        }
    }

    public void signalComplete() {
        if (upstream.isCancelled()) {
            return;
        }
        try {
            downstream.onComplete();
        } finally {
            upstream.cancel();
        }
    }

    public static final class Upstream {
        private volatile boolean cancelled;

        public boolean isCancelled() {
            return cancelled;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}
