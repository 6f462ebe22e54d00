/*
 * Queued call that forwards one payload to the owner's MeasurementService, with the type choosing
 * the service method. Type 0 sets a user property and 1 a conditional user property from a bundle.
 * Type 2 starts batch retrieval and upload with a callback, 3 logs a data-collection error, 4
 * passes a debug intent, and any other type registers an event listener. The base class gets the
 * owner and a flag that is false only for the error constructor. execute reads the service from
 * the owner only when it runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

public final class MeasurementTask extends PendingServiceCall {
    public final Object payload;
    public final MeasurementClient owner;
    public final byte type;

    public MeasurementTask(MeasurementClient owner, Object payload, byte type) {
        super(owner, true);
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    public MeasurementTask(MeasurementClient owner, Exception error) {
        super(owner, false);
        this.type = 3;
        this.payload = error;
        this.owner = owner;
    }

    public MeasurementTask(MeasurementClient owner, Bundle bundle) {
        super(owner, true);
        this.type = 1;
        this.payload = bundle;
        // Unlike the other constructors, this one rejects a null owner at once.
        Objects.requireNonNull(owner);this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0: {
                MeasurementService service = this.owner.service;
                // Fails fast if the owner has no service when the task runs; every branch repeats
                // this check.
                Checks.checkNotNull(service);
                // timestamp is inherited from PendingServiceCall and passed on unchanged.
                service.setUserProperty("", "", new WrappedObject(this.payload), true, this.timestamp);
                break;
            }
            case 1: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                service.setConditionalUserProperty((Bundle) this.payload, this.timestamp);
                break;
            }
            case 2: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                HpoaDisconnectRunnable callback = (HpoaDisconnectRunnable) this.payload;
                // The callback wraps both this task and the caller's runnable, so the upload
                // result can reach both.
                service.retrieveAndUploadBatches(new BatchUploadCallback(this, callback));
                break;
            }
            case 3: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                Exception error = (Exception) this.payload;
                // Logged at level 5, with the exception wrapped as the first argument and two
                // wrapped nulls filling the remaining slots.
                service.logHealthData(5, "Error with data collection. Data lost.", new WrappedObject(error),
                        new WrappedObject(null), new WrappedObject(null));
                break;
            }
            case 4: {
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                service.setSgtmDebugInfo((Intent) this.payload);
                break;
            }
            default: {
                MeasurementService api = this.owner.service;
                Checks.checkNotNull(api);
                api.registerOnMeasurementEventListener((EventListenerProxy) this.payload);
                break;
            }
        }
    }
}
