package unnamed;

/**
 * Hands a listener its target: HomeRotationListener reaches Home through it. For the Google Mobile
 * Ads copies (InterstitialCallbackStub): the holder of the mediation callback (callback).
 */
public final class CallbackHolder {
    public Object target;
    public Object callback;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
