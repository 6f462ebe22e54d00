// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// the app-open ad loader's flags (both off).
package unnamed;

public final class AppOpenLoaderFlags {
    public static final DefaultedFlag R6 = new DefaultedFlag(Boolean.FALSE);
    public static final DefaultedFlag B9 = new DefaultedFlag(Boolean.FALSE);
}
