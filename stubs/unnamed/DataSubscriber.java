package unnamed;

/**
 * Stands in for Fresco's DataSubscriber.
 */
public class DataSubscriber {
}
