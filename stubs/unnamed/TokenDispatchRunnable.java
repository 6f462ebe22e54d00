// Stand-in for AppCompat's ActivityRecreator step: tells the lifecycle check which token is being relaunched.
package unnamed;

public final class TokenDispatchRunnable implements Runnable {
    public final RecreationCallbacks callbacks;
    public final Object token;
    public final byte kind;

    public TokenDispatchRunnable(RecreationCallbacks callbacks, Object token, byte kind) {
        this.callbacks = callbacks;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
