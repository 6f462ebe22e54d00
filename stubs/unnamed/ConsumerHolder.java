package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

/**
 * Stands in for the holder of Firebase measurement's null sentinel as NullCheckingConsumer reads
 * it.
 */
public final class ConsumerHolder {
    public static final zzvr nullSentinel = new zzvr();

    private ConsumerHolder() {
    }
}
