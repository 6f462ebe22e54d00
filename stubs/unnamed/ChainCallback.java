package unnamed;

/**
 * Stands in for the callback CameraView's SequenceAction hangs on each of its actions (a library
 * lambda under an invented name): when the action completes, the chain moves on to the next one.
 */
public final class ChainCallback {
    public final CaptureCallbackChain chain;
    public final int kind;

    public ChainCallback(CaptureCallbackChain chain, byte kind) {
        this.chain = chain;
        this.kind = kind;
    }

    public void onActionStateChanged(CaptureAction action, int state) {
        if (state == Integer.MAX_VALUE) {
            action.callbacks.remove(this);
            chain.advance();
        }
    }
}
