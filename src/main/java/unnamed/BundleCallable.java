/*
 * Callable that runs one request on its owner's processor. Both switch branches call prepare and
 * then return handle(extras, request), so the variant byte does not change the result.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {
    public final byte variant;
    public final RequestInfo request;
    public final Bundle extras;
    public final ProcessorHolder owner;

    public BundleCallable(ProcessorHolder owner, RequestInfo request, Bundle extras, byte variant) {
        this.variant = variant;
        this.request = request;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        byte variant = this.variant;
        Bundle extras = this.extras;
        RequestInfo request = this.request;
        ProcessorHolder owner = this.owner;
        switch (variant) {
            case 0:
                BundleProcessor processor = owner.processor;
                // The processor is read from owner each time call runs, not at construction, and
                // prepare comes before handle on every call.
                processor.prepare();
                return processor.handle(extras, request);
            default:
                BundleProcessor processor2 = owner.processor;
                processor2.prepare();
                return processor2.handle(extras, request);
        }
    }
}
