package unnamed;

/**
 * Stands in for rx Disposable.
 */
public class Cancellation {
}
