// Stand-in for the ads SDK's feature flags (renamed): its future logging stays off.
package unnamed;

import java.util.function.Supplier;

public final class AdFlags {
    public static final Supplier<Boolean> loggingFlag = () -> Boolean.FALSE;
}
