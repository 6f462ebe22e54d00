// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the SDK flags the first commit reads through zzba.zzc(), with their defaults (switches off, texts empty).
package unnamed;

public final class ConfigKeys {
    public static final q36 rejectEmptyUrls = new q36(Boolean.FALSE);
    public static final q36 appendRetryCount = new q36(Boolean.FALSE);
    public static final q36 attachSignals = new q36(Boolean.FALSE);
    public static final q36 signalsParamName = new q36("");
    public static final q36 detailedSignalInfo = new q36(Boolean.FALSE);
    public static final q36 aspectRatioKey = new q36(Boolean.FALSE);
    public static final q36 OMID_ENABLED = new q36(Boolean.FALSE);
    public static final q36 AD_EVENT_REPORT_ENABLED = new q36(Boolean.FALSE);
    public static final q36 VIEW_TAG_ID_NAME = new q36("");
    public static final q36 sdkCheckEnabled = new q36(Boolean.FALSE);
    public static final q36 sdkCheckReportErrors = new q36(Boolean.FALSE);
    public static final q36 sdkCheckKey = new q36("");
    public static final q36 sdkCheckClassMap = new q36("");
    public static final q36 sdkCheckMethodPattern = new q36("");
}
