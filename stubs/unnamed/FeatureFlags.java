package unnamed;

/**
 * Stands in for a name the library copies give to two flag sets (one class holds both): Google
 * Mobile Ads' paid advertising-id flags (off, with a zero parameter), and AndroidX WebKit's feature
 * checks (WebViewFeatureInternal: the multi-profile feature, which the WebView here doesn't offer,
 * and the error for an unsupported one).
 */
public final class FeatureFlags {
    public static final FeatureFlag PAID_V1_ENABLED = new FeatureFlag(Boolean.FALSE);
    public static final FeatureFlag PAID_V1_ENABLED_ALT = new FeatureFlag(Boolean.FALSE);
    public static final FeatureFlag PAID_V1_PARAMETER = new FeatureFlag(0L);
    public static final WebFeature profileFeature = new WebFeature("MULTI_PROFILE");

    private FeatureFlags() {
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    /** One WebView feature and whether the installed WebView supports it. */
    public static final class WebFeature {
        public final String name;

        public WebFeature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return false;
        }
    }
}
