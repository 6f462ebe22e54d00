package unnamed;

/**
 * Stands in for a cancellation callback (CancellationSignal.OnCancelListener) of the copies here.
 */
public interface CancelCallback {
    void onCancel();
}
