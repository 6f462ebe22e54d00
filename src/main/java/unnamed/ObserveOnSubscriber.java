/*
 * Moves events from an upstream source to a downstream observer on a scheduler worker. onNext,
 * onError and onComplete only record the event and bump the inherited counter. The call that
 * raises the counter from 0 schedules run, which drains until the counter is back at 0, so one
 * drain runs at a time. onSubscribe uses the upstream's own queue when it accepts fusion,
 * otherwise a new LinkedArrayQueue. When the downstream fuses, run only signals it with
 * onNext(null) and it pulls items through poll.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

public final class ObserveOnSubscriber
extends FusedQueueBase
implements StreamObserver,
Runnable {
    private static final long serialVersionUID = 6576896619930983584L;
    public final StreamObserver downstream;
    public final int prefetch;
    public ItemQueue queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public DisposableHandle upstreamDisposable;
    /**
     * 1 when the upstream queue is synchronous, 2 when it fills asynchronously and onNext brings
     * no item to store, 0 otherwise.
     */
    public int sourceMode;
    /**
     * Set by requestFusion; the downstream then polls this object instead of receiving items.
     */
    public boolean outputFused;
    public final SchedulerWorker worker;

    public ObserveOnSubscriber(StreamObserver downstream, SchedulerWorker worker, int prefetch) {
        this.downstream = downstream;
        this.worker = worker;
        this.prefetch = prefetch;
    }

    /**
     * Returns true when the drain must stop. Cancellation is checked first. Once done, an error
     * goes out at once even with items still queued, while completion waits for an empty queue.
     * Both terminal paths set cancelled and dispose the worker.
     */
    public final boolean finishIfTerminated(boolean isDone, boolean isEmpty, StreamObserver observer) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (isDone) {
            Throwable throwable = this.error;
            if (throwable != null) {
                this.cancelled = true;
                this.queue.clear();
                observer.onError(throwable);
                this.worker.dispose();
                return true;
            }
            if (isEmpty) {
                this.cancelled = true;
                observer.onComplete();
                this.worker.dispose();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // A second onSubscribe disposes the new handle and reports the violation through
        // ErrorHooks, keeping the first subscription.
        if (this.upstreamDisposable != null) {
            disposable.dispose();
            ErrorHooks.onError(new ProtocolViolationException("Disposable already set!"));
            return;
        }
        this.upstreamDisposable = disposable;
        if (disposable instanceof FusedDisposableQueue) {
            FusableQueue fusable = (FusedDisposableQueue)disposable;
            int mode = fusable.requestFusion();
            // Mode 1 means every item is already in the queue, so the source counts as done and a
            // drain is scheduled right after the downstream subscribes.
            if (mode == 1) {
                this.sourceMode = mode;
                this.queue = fusable;
                this.done = true;
                this.downstream.onSubscribe(this);
                if (this.getAndIncrement() == 0) {
                    this.worker.schedule(this);
                }
                return;
            }
            if (mode == 2) {
                this.sourceMode = mode;
                this.queue = fusable;
                this.downstream.onSubscribe(this);
                return;
            }
        }
        this.queue = new LinkedArrayQueue(this.prefetch);
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            if (this.getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }
    }

    @Override
    public final void dispose() {
        // Runs at most once. The queue is cleared here only if no drain is running and the
        // downstream is not fused; otherwise the drain or the fused consumer still reads it.
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstreamDisposable.dispose();
            this.worker.dispose();
            if (!this.outputFused && this.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    /**
     * Takes no requested mode and always reports mode 2.
     */
    @Override
    public final int requestFusion() {
        this.outputFused = true;
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error after termination cannot reach the downstream, so it goes to ErrorHooks.
        if (this.done) {
            ErrorHooks.onError(throwable);
            return;
        }
        this.error = throwable;
        this.done = true;
        if (this.getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final void onNext(Object object) {
        if (this.done) {
            return;
        }
        // In mode 2 the item already sits in the upstream's queue, so only the wake-up is needed.
        if (this.sourceMode != 2) {
            this.queue.offer(object);
        }
        if (this.getAndIncrement() == 0) {
            this.worker.schedule(this);
            return;
        }
        return;
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final void run() {
        int missed;
        // Fused output: each pass tells the downstream to poll and ends the stream once done is
        // seen; an error present with done is sent without that poll signal.
        if (this.outputFused) {
            missed = 1;
            do {
                if (this.cancelled) {
                    return;
                }
                boolean isDone = this.done;
                Throwable throwable = this.error;
                if (isDone && throwable != null) {
                    this.cancelled = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
                this.downstream.onNext(null);
                if (!isDone) continue;
                this.cancelled = true;
                throwable = this.error;
                StreamObserver observer = this.downstream;
                if (throwable != null) {
                    observer.onError(throwable);
                } else {
                    observer.onComplete();
                }
                this.worker.dispose();
                return;
            } while ((missed = this.addAndGet(-missed)) != 0);
            return;
        }
        ItemQueue queue = this.queue;
        StreamObserver observer = this.downstream;
        missed = 1;
        do {
            boolean isDone = this.done;
            boolean isEmpty = queue.isEmpty();
            if (this.finishIfTerminated(isDone, isEmpty, observer)) {
                return;
            }
            do {
                isDone = this.done;
                Object item = null;
                try {
                    item = queue.poll();
                }
                catch (Throwable throwable) {
                    // A failing poll is terminal: after FatalErrors.throwIfFatal the upstream is
                    // disposed, the queue emptied and the error sent downstream.
                    FatalErrors.throwIfFatal(throwable);
                    this.cancelled = true;
                    this.upstreamDisposable.dispose();
                    queue.clear();
                    observer.onError(throwable);
                    this.worker.dispose();
                    return;
                }
                isEmpty = item == null;
                if (!this.finishIfTerminated(isDone, isEmpty, observer)) {
                    if (isEmpty) break;
                    observer.onNext(item);
                    continue;
                }
                return;
            } while (true);
            // Subtracts the passes already handled; a non-zero result means events arrived during
            // the drain, so another pass runs.
            missed = this.addAndGet(-missed);
        } while (missed != 0);
    }
}
