// Stand-in for Google Mobile Ads' flag registry (SDK internal): the flags the copies read.
package unnamed;

public final class AdsFlags {
    public static final AdsFlag reportJsEngineFailure = new AdsFlag("gads:js_engine_failure:enabled", Boolean.FALSE);

    private AdsFlags() {
    }
}
