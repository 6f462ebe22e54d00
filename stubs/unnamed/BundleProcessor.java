package unnamed;

import android.os.Bundle;

/**
 * Stands in for the processor a BundleCallable runs (an SDK internal under an invented name):
 * prepared, then handed the extras and the request.
 */
public interface BundleProcessor {
    void prepare();

    Object handle(Bundle extras, RequestInfo request);
}
