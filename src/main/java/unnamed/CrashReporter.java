/*
 * Records exceptions reported against a source object. When reporting is enabled, the source joins
 * a weakly held set, and if com.facebook.g0.c() returns true the throwable is analyzed and saved
 * as CrashShield instrument data.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
    public static boolean reportingEnabled;

    /**
     * Weak keys let reported objects be garbage collected rather than kept alive by this set.
     */
    public static final Set reportedObjects =
            Collections.newSetFromMap(new WeakHashMap<>());

    public static final void reportError(final Object repSource, final Throwable fbException) {
        // Calling getClass throws NullPointerException for a null source before anything is
        // recorded.
        repSource.getClass();

        if (CrashReporter.reportingEnabled) {
            CrashReporter.reportedObjects.add(repSource);
            com.facebook.p sdk = com.facebook.p.a;
            if (com.facebook.g0.c()) {
                ExceptionAnalyzer.analyze(fbException);
                InstrumentData.build(fbException, InstrumentType.CrashShield).save();
            }
        }
    }
}
