/*
 * Binder stub that receives upload batches from a service. dispatchTransaction decodes transaction
 * code 2 into an UploadBatchList and passes it to onUploadBatches. That method logs the batch
 * count, stores the list in the shared AtomicReference and wakes any thread waiting on it.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub2 implements UploadBatchesCallback {
    public final AtomicReference resultRef;
    public final UploadBatchesHolder uploader;

    public UploadBatchesCallbackStub(UploadBatchesHolder uploadBatchesHolder, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultRef = atomicReference;
        this.uploader = uploadBatchesHolder;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Returning false for any other code marks the transaction as not handled by this stub.
        if (i != 2) {
            return false;
        }
        UploadBatchList batchList = (UploadBatchList) ParcelHelper.createFromParcel(parcel, UploadBatchList.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onUploadBatches(batchList);
        return true;
    }

    @Override
    public final void onUploadBatches(UploadBatchList batchList) {
        AtomicReference atomicReference = this.resultRef;
        // set and notifyAll run under the reference's monitor. notifyAll requires holding that
        // monitor, otherwise it throws IllegalMonitorStateException.
        synchronized (atomicReference) {
            MeasurementComponent component = (MeasurementComponent) this.uploader.component;
            MeasurementLogger logger = component.logger;
            MeasurementComponent.checkInitialized(logger);
            logger.logChannel.log(batchList.batches.size(), "[sgtm] Got upload batches from service. count");
            this.resultRef.set(batchList);
            this.resultRef.notifyAll();
        }
    }
}
