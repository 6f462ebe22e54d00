// Stand-in for Glide's CallbackException (not public): a failure thrown by a load's callback.
package unnamed;

public class CallbackFailure extends RuntimeException {
    public CallbackFailure(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
