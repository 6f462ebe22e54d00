package unnamed;

/**
 * Stands in for DataStore's CorruptionException.
 */
public class CorruptionException extends java.io.IOException {
    public CorruptionException(String message) {
        super(message);
    }
}
