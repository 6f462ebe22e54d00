package unnamed;

/**
 * Stands in for the measurement component an UploadBatchesCallbackStub reports to (an internal
 * under an invented name).
 */
public class UploadBatchesHolder {
    public final Object component;

    public UploadBatchesHolder(Object component) {
        this.component = component;
    }
}
