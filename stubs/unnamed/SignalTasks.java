package unnamed;

/**
 * Stands in for the signal tasks' shared default (a Google Mobile Ads internal under an invented
 * name): the empty signal result.
 */
public final class SignalTasks {
    public static final SignalResult defaultSignal = new SignalResult("[]", null, null);

    private SignalTasks() {
    }
}
