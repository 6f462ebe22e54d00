// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the switch for request tracing (off).
package unnamed;

import java.util.function.Supplier;


public final class TraceFlags {
    public static final Supplier<Boolean> ENABLED = () -> Boolean.FALSE;
}
