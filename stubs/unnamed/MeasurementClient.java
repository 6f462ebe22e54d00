package unnamed;

/**
 * Stands in for Play services measurement's client as MeasurementTask calls it: the measurement
 * service it is bound to (null until bound).
 */
public class MeasurementClient {
    public MeasurementService service;
}
