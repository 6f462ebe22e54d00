/*
 * Runs a list of CaptureAction delegates one after another as a single CaptureAction, forwarding
 * each camera2 lifecycle callback only to the delegate at index. The constructor calls advance
 * once, which moves index from -1 to 0 and registers a ChainCallback bound to this chain on the
 * first delegate. Each later advance moves to the next delegate, registers a callback on it and
 * starts it with the holder saved by onStart. After the last delegate, advance sets the state to
 * Integer.MAX_VALUE instead.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.List;

public final class CaptureCallbackChain extends CaptureAction {
    /**
     * -1 means no delegate is active, and every callback's index guard skips forwarding while it
     * stays -1, for example with an empty list.
     */
    public int index = -1;
    public final List delegates;

    public CaptureCallbackChain(List list) {
        this.delegates = list;
        advance();
    }

    public final void onAbort(ActionHolder holder) {
        int i = this.index;
        if (i >= 0) {
            ((CaptureAction) this.delegates.get(i)).onAbort(holder);
        }
    }

    public final void onCaptureCompleted(ActionHolder holder, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        int i = this.index;
        if (i >= 0) {
            ((CaptureAction) this.delegates.get(i)).onCaptureCompleted(holder, captureRequest, totalCaptureResult);
        }
    }

    public final void onCaptureProgressed(ActionHolder holder, CaptureRequest captureRequest, CaptureResult captureResult) {
        int i = this.index;
        if (i >= 0) {
            ((CaptureAction) this.delegates.get(i)).onCaptureProgressed(holder, captureRequest, captureResult);
        }
    }

    public final void onCaptureStarted(ActionHolder holder, CaptureRequest captureRequest) {
        super.onCaptureStarted(holder, captureRequest);
        int i = this.index;
        if (i >= 0) {
            ((CaptureAction) this.delegates.get(i)).onCaptureStarted(holder, captureRequest);
        }
    }

    public final void onStart(ActionHolder holder) {
        // Saved so that advance can start each later delegate with the same holder.
        this.holder = holder;
        int i = this.index;
        if (i >= 0) {
            ((CaptureAction) this.delegates.get(i)).onStart(holder);
        }
    }

    // Moves on to the next delegate, or completes the chain after the last one
    public final void advance() {
        // The first delegate is not started here because the holder is not yet known during
        // construction; onStart forwards it to delegate 0 later.
        boolean isFirst = this.index == -1;
        // With three delegates, index 2 equals size - 1, so the chain finishes instead of reading
        // past the end; an empty list finishes at once because -1 equals 0 - 1.
        if (this.index == this.delegates.size() - 1) {
            setState(Integer.MAX_VALUE);
            return;
        }
        int i = this.index + 1;
        this.index = i;
        ((CaptureAction) this.delegates.get(i)).addCallback(new ChainCallback(this, (byte) 1));
        if (!isFirst) {
            ((CaptureAction) this.delegates.get(this.index)).onStart(this.holder);
        }
    }
}
