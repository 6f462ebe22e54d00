/*
 * A Consumer whose accept always throws: null raises NullPointerException through throw null, and
 * any other value raises ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.function.Consumer;

public final class NullCheckingConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        if (value == null) {
            zzvr sentinel = ConsumerHolder.nullSentinel;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
