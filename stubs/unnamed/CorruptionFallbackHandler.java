package unnamed;

/**
 * Stands in for DataStore's CorruptionHandler: gives the value to use when stored data is corrupt.
 */
public interface CorruptionFallbackHandler {
    Object handleCorruption(androidx.datastore.core.CorruptionException exception);
}
