package unnamed;

/**
 * Stands in for one queued frame a StreamPoller pops (a Google Mobile Ads internal under an
 * invented name): its value, the depth it belongs to, and whether the depth should unwind.
 */
public final class StackFrame {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;

    public StackFrame(long firstValue, long secondValue, long thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
