package unnamed;

import java.util.concurrent.Future;

/**
 * Stands in for a holder of a pending result MultiTask waits on (a Google Mobile Ads internal under
 * an invented name).
 */
public class FutureHolder {
    public final Future future;

    public FutureHolder(Future future) {
        this.future = future;
    }
}
