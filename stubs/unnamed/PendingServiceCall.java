package unnamed;

/**
 * Stands in for Play services measurement's queued service call (MeasurementTask extends it):
 * the time it was made, and the call itself.
 */
public abstract class PendingServiceCall {
    public final long timestamp = System.currentTimeMillis();
    public final MeasurementClient client;
    public final boolean reportErrors;

    public PendingServiceCall(MeasurementClient client, boolean reportErrors) {
        this.client = client;
        this.reportErrors = reportErrors;
    }

    public abstract void execute();
}
