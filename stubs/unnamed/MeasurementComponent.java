package unnamed;

/**
 * Stands in for Firebase measurement's component holder (zzio's role, under an invented name): its
 * logger; checkInitialized fails for a logger not set up.
 */
public class MeasurementComponent {
    public final MeasurementLogger logger;

    public MeasurementComponent(MeasurementLogger logger) {
        this.logger = logger;
        logger.initialized = true;
    }

    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!logger.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
