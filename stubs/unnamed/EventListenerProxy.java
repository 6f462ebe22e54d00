package unnamed;

/**
 * Stands in for Play services measurement's event listener proxy as MeasurementTask registers it.
 */
public class EventListenerProxy {
}
