package unnamed;

/**
 * Stands in for Google Mobile Ads' flags MultiTask reads (zzbcv constants, under an invented name),
 * each with the default the flag store answers: the extra request signal and dictionary timing off,
 * empty signal lists dropped, and an ad-unit pattern no ad unit matches.
 */
public final class Flags {
    public static final q36 adRequestFlag = new q36(Boolean.FALSE);
    public static final q36 adUnitPattern = new q36("^$");
    public static final q36 dictionaryTimingEnabled = new q36(Boolean.FALSE);
    public static final q36 emptySignalsEnabled = new q36(Boolean.FALSE);

    private Flags() {
    }
}
