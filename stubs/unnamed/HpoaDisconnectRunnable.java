package unnamed;

/**
 * Stands in for Play services measurement's upload-done runnable as MeasurementTask hands it on.
 */
public class HpoaDisconnectRunnable {
}
