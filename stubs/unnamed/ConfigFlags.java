// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the flags the native-ad loader and H5 event read (switches off, texts empty).
package unnamed;

public final class ConfigFlags {
    public static final ConfigFlag H5_EVENT_HANDLER = new DefaultedFlag("");
    public static final ConfigFlag PRELOAD_CLIENT = new DefaultedFlag(Boolean.FALSE);
    public static final ConfigFlag TEST_REQUEST_TRACKING = new DefaultedFlag(Boolean.FALSE);
}
