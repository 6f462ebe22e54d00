package unnamed;

/**
 * Stands in for the ad dictionary MultiTask reads (a Google Mobile Ads internal under an invented
 * name): when the SDK core made it.
 */
public class AdDictionary {
    public long sdkCoreStart;
    public long sdkCoreEnd;
}
