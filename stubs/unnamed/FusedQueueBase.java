package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for RxJava 3's BasicIntQueueDisposable as ObserveOnSubscriber extends it: an atomic
 * work counter that is also a fusable queue; offering from outside isn't supported.
 */
public abstract class FusedQueueBase extends AtomicInteger implements FusableQueue {
    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
