/*
 * Passes upstream values to a downstream subscriber through a single-slot queue, so a value not
 * yet taken is replaced by the next one and only the latest survives. Calls to drain are
 * serialized by wip, and one pass emits no more values than get() allows. Once done is set and the
 * slot is empty, the pass signals the stored error or completion. The emitted count is passed to
 * PermissionHelper.addRequested.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueDrainSubscriber extends BaseSubscriber  {
    private static final long serialVersionUID = 4023437720691792495L;

    /**
     * Only the caller that raises wip from 0 runs the drain loop; other calls just increment it,
     * and the running loop repeats for them.
     */
    public final AtomicInteger wip = new AtomicInteger();


    /**
     * Holds at most one pending value, and null means empty, so a null value would look like no
     * value.
     */
    public final AtomicReference queue = new AtomicReference();

    /**
     * Written before the volatile done, so drain, which reads done first, also sees the error.
     */
    public Throwable error;

    public volatile boolean done;

    public ValueDrainSubscriber(Subscriber downstream) {
        super(downstream);
    }

    @Override
    public final void drainOnRequest() {
        drain();
    }

    @Override
    public final void clearOnCancel() {
        // With no drain running, the slot is cleared here; otherwise the increment makes the
        // running loop repeat and see the cancellation. Either way wip stays above zero, so later
        // drain calls do not enter the loop.
        if (wip.getAndIncrement() == 0) {
            queue.lazySet(null);
        }
    }

    public final void drain() {
        if (wip.getAndIncrement() == 0) {
            Subscriber child = downstream;
            AtomicReference queue = this.queue;

            // If two calls arrive during a pass, wip becomes 3; addAndGet(-1) gives 2, so the loop
            // runs again, and addAndGet(-2) then reaches 0 and exits.
            int missed = 1;
            for (;;) {

                long r = get();
                long e = 0L;

                for (;;) {

                    if (e == r) {
                        break;
                    }

                    if (upstream.isCancelled()) {
                        queue.lazySet(null);
                        return;
                    }

                    // done is read before the slot, so a value stored before done was set is still
                    // taken and emitted ahead of the terminal signal.
                    boolean d = done;

                    // getAndSet takes and clears the slot in one step, so each stored value is
                    // emitted at most once.
                    Object v = queue.getAndSet(null);

                    boolean empty = v == null;

                    if (d && empty) {
                        Throwable err = error;
                        if (err != null) {
                            signalError(err);
                        } else {
                            signalComplete();
                        }
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    child.onNext(v);

                    e++;
                }

                // When the requested amount is used up, the terminal state is still checked so
                // completion does not wait for more requests.
                if (e == r) {
                    if (upstream.isCancelled()) {
                        queue.lazySet(null);
                        return;
                    }

                    boolean d = done;

                    boolean empty = queue.get() == null;

                    if (d && empty) {
                        Throwable err = error;
                        if (err != null) {
                            signalError(err);
                        } else {
                            signalComplete();
                        }
                        return;
                    }
                }

                // The emitted count is passed on only when this pass emitted something.
                if (e != 0L) {
                    PermissionHelper.addRequested(this, e);
                }

                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    @Override
    public final void onNext(Object v) {
        Object toOffer = v;
        // Values after termination or cancellation are dropped, and set overwrites any value drain
        // has not taken yet.
        if (!done && !upstream.isCancelled()) {
            queue.set(toOffer);
            drain();
        }
    }

    @Override
    public final boolean tryOnError(Throwable e) {
        // Returns false and stores nothing when already terminated or cancelled.
        if (!done && !upstream.isCancelled()) {
            error = e;
            done = true;
            drain();
            return true;
        }
        return false;
    }
}
