package unnamed;

/**
 * Stands in for Fresco's DataSource supplier.
 */
public class DataSupplier {
}
