package unnamed;

/**
 * Hands a listener its target: HomeRotationListener reaches Home through it.
 */
public final class CallbackHolder {
    public Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
