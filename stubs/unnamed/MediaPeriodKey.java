package unnamed;

/**
 * Stands in for Media3's MediaPeriodId (obfuscated z89): the period's uid and window sequence
 * number.
 */
public final class MediaPeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
