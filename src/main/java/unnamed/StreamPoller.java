/*
 * Takes one StackFrame at a time from a deque and applies it to a DepthTracker. If the tracker is
 * at least as deep as the frame's second value, the first value goes to the sink, and when the
 * third value is zero the tracker is unwound to that depth. poll returns an empty Optional after
 * applying a frame, and a PollResult when the deque is empty or the depth is too shallow.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawh;
import com.google.android.gms.internal.ads.zzawi;
import com.google.android.gms.internal.ads.zzawn;
import com.google.android.gms.internal.ads.zzawp;

import java.util.ArrayDeque;
import java.util.Optional;

public final class StreamPoller {
    public final DepthTracker input;
    public final LongSink sink;
    public final DequeHolder queue;

    public StreamPoller(DepthTracker input, LongSink sink) {
        this.input = input;
        this.sink = sink;
        this.queue = new DequeHolder((byte) 2);
    }

    public final Optional poll() {
        PollResult result;
        try {
            // never run; they declare the checked exceptions handled below
            if (false) {
                throw (zzawp) null;
            }
            if (false) {
                throw (zzawh) null;
            }
            if (false) {
                throw (zzawi) null;
            }
            ArrayDeque arrayDeque = (ArrayDeque) this.queue.deque;
            if (arrayDeque.isEmpty()) {
                throw new zzawn();
            }
            // The frame leaves the deque before the depth check, so a frame found out of range is
            // dropped rather than retried.
            StackFrame frame = (StackFrame) arrayDeque.pop();
            long first = frame.firstValue;
            long second = frame.secondValue;
            long third = frame.thirdValue;
            DepthTracker tracker = this.input;
            if (tracker.depth < second) {
                result = PollResult.OUT_OF_RANGE;
                return Optional.of(result);
            }
            this.sink.accept(first);
            if (third == 0) {
                // For example, depth 5 with a second value of 3 pops twice and leaves depth 3,
                // while a nonzero third value leaves the depth unchanged.
                while (tracker.depth > second) {
                    tracker.pop();
                }
            }
            return Optional.empty();
        } catch (zzawn emptyQueue) {
            result = PollResult.EMPTY;
        } catch (zzawp outOfRange) {
            result = PollResult.OUT_OF_RANGE;
        } catch (zzawh | zzawi e) {
            // These two exception types become an unchecked AssertionError, with the original
            // exception kept as the cause.
            throw new AssertionError(ErrorText.of(""), e);
        }
        return Optional.of(result);
    }
}
