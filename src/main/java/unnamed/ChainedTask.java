/*
 * Routes request-context callbacks to one of four targets picked by the kind byte, using first and
 * second as that target's two objects. Kind 0 pairs a Future with a Consumers holder, kind 1 a
 * consumer/context Pair with a Multiplexer, kind 2 a ResultConsumer with a ProgressiveDecoder, and
 * any other kind a PendingCall with a TaskDispatcher2. Every kind handles cancellation,
 * intermediate-result changes act only for kinds 1 and 2, and prefetch and priority changes act
 * only for kind 1.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Future;

public final class ChainedTask extends ContextCallbacks {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments in order; the four-argument overload takes them the other way round.
     */
    public ChainedTask(Object first, Object obj, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = obj;
    }

    // Takes the owner first; the flag only selects this overload.
    public ChainedTask(Object obj, Object first, boolean reversed, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.first = first;
    }

    @Override
    public final void onCancellationRequested() {
        byte b = this.kind;
        Object obj = this.second;
        switch(b) {
            case 0:
                // cancel(false) does not interrupt a fetch that is already running, and the
                // cancellation is reported only if the Future was actually cancelled, not if it
                // had already completed.
                if(((Future) this.first).cancel(false)) {
                    FetchState fetchState = (FetchState) ((Consumers) obj).fetchState;
                    RequestContext context = fetchState.context;
                    context.listener.onProducerCancelled(context, "NetworkFetchProducer");
                    fetchState.consumer.onCancellation();
                }
                return;
            case 1: {
                Multiplexer multiplexer = (Multiplexer) obj;
                boolean removed;
                RequestContext multiplexContext;
                ArrayList prefetchCallbacks;
                ArrayList priorityCallbacks;
                ArrayList intermediateCallbacks;
                // Only the pair removal and the snapshot of recomputed state happen under the
                // multiplexer's lock; notifications and cancellation run after the lock is
                // released. If pairs are left, the shared flags are recomputed from them; when the
                // last pair goes, the multiplex context is taken so it can be cancelled.
                synchronized (multiplexer) {
                    removed = multiplexer.consumerContextPairs.remove((Pair) this.first);
                    if (removed) {
                        if (!multiplexer.consumerContextPairs.isEmpty()) {
                            prefetchCallbacks = multiplexer.updatePrefetch();
                            priorityCallbacks = multiplexer.updatePriority();
                            intermediateCallbacks = multiplexer.updateIntermediateResultExpected();
                            multiplexContext = null;
                        } else {
                            multiplexContext = multiplexer.multiplexContext;
                            prefetchCallbacks = null;
                            priorityCallbacks = null;
                            intermediateCallbacks = null;
                        }
                    } else {
                        multiplexContext = null;
                        prefetchCallbacks = null;
                        priorityCallbacks = null;
                        intermediateCallbacks = null;
                    }
                }
                RequestContext.notifyPrefetchChanged(prefetchCallbacks);
                RequestContext.notifyPriorityChanged(priorityCallbacks);
                RequestContext.notifyIntermediateResultExpectedChanged(intermediateCallbacks);
                if (multiplexContext != null) {
                    multiplexContext.cancel();
                }
                // Gating on removed means a pair that was already gone, as on a second
                // cancellation, does not get onCancellation again.
                if (removed) {
                    ((ResultConsumer) ((Pair) this.first).first).onCancellation();
                }
                return;
            }
            case 2: {
                ProgressiveDecoder decoder = (ProgressiveDecoder) obj;
                JobScheduler jobScheduler = decoder.jobScheduler;
                EncodedImage pendingImage;
                // The pending image is detached and the status reset under the scheduler's lock,
                // and the image is closed only after that lock is released.
                synchronized (jobScheduler) {
                    pendingImage = jobScheduler.pendingImage;
                    jobScheduler.pendingImage = null;
                    jobScheduler.status = 0;
                }
                EncodedImage.closeSafely(pendingImage);
                decoder.isFinished = true;
                ((ResultConsumer) this.first).onCancellation();
                return;
            }
            // The call is cancelled before it is dropped from the handle's queue, whose ArrayDeque
            // is guarded by the handle's lock.
            default: {
                ((PendingCall) this.first).cancel();
                ServiceHandle serviceHandle = (ServiceHandle) ((TaskDispatcher2) obj).executorSource;
                PendingCall call = (PendingCall) this.first;
                synchronized (serviceHandle) {
                    ((ArrayDeque) serviceHandle.queue).remove(call);
                }
                return;
            }
        }
    }

    @Override
    public void onIntermediateResultExpectedChanged() {
        byte b = this.kind;
        Object obj = this.second;
        switch(b) {
            case 1:
                RequestContext.notifyIntermediateResultExpectedChanged(((Multiplexer) obj).updateIntermediateResultExpected());
                return;
            case 2:
                ProgressiveDecoder decoder = (ProgressiveDecoder) obj;
                // A decode job is scheduled only when intermediate results are now expected; a
                // change to false does nothing here.
                if(decoder.producerContext.isIntermediateResultExpected()) {
                    decoder.jobScheduler.scheduleJob();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPrefetchChanged() {
        switch(this.kind) {
            case 1:
                // The Multiplexer recomputes the shared prefetch flag and the returned callbacks
                // are notified; other kinds ignore the change.
                RequestContext.notifyPrefetchChanged(((Multiplexer) this.second).updatePrefetch());
                return;
            default:
                return;
        }
    }

    @Override
    public void onPriorityChanged() {
        switch(this.kind) {
            case 1:
                RequestContext.notifyPriorityChanged(((Multiplexer) this.second).updatePriority());
                return;
            default:
                return;
        }
    }
}
