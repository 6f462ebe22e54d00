// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// the app-open ad loader's flags (both off).
package unnamed;

public final class z36 {
    public static final q36 R6 = new q36(Boolean.FALSE);
    public static final q36 B9 = new q36(Boolean.FALSE);
}
