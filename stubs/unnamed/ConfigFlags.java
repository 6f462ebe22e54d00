// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the flags the native-ad loader and H5 event read (switches off, texts empty).
package unnamed;

public final class ConfigFlags {
    public static final ConfigFlag H5_EVENT_HANDLER = new q36("");
    public static final ConfigFlag PRELOAD_CLIENT = new q36(Boolean.FALSE);
    public static final ConfigFlag TEST_REQUEST_TRACKING = new q36(Boolean.FALSE);
}
