// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the SDK flags the first commit reads through zzba.zzc(), with their defaults (switches off, texts empty).
package unnamed;

public final class ConfigKeys {
    public static final DefaultedFlag rejectEmptyUrls = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag appendRetryCount = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag attachSignals = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag signalsParamName = new DefaultedFlag("");
    public static final DefaultedFlag detailedSignalInfo = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag aspectRatioKey = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag OMID_ENABLED = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag AD_EVENT_REPORT_ENABLED = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag VIEW_TAG_ID_NAME = new DefaultedFlag("");
    public static final DefaultedFlag sdkCheckEnabled = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag sdkCheckReportErrors = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag sdkCheckKey = new DefaultedFlag("");
    public static final DefaultedFlag sdkCheckClassMap = new DefaultedFlag("");
    public static final DefaultedFlag sdkCheckMethodPattern = new DefaultedFlag("");
}
