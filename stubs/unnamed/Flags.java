package unnamed;

/**
 * Stands in for Google Mobile Ads' flags MultiTask reads (zzbcv constants, under an invented name),
 * each with the default the flag store answers: the extra request signal and dictionary timing off,
 * empty signal lists dropped, and an ad-unit pattern no ad unit matches.
 */
public final class Flags {
    public static final DefaultedFlag adRequestFlag = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag adUnitPattern = new DefaultedFlag("^$");
    public static final DefaultedFlag dictionaryTimingEnabled = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag emptySignalsEnabled = new DefaultedFlag(Boolean.FALSE);

    private Flags() {
    }
}
