// Stand-in for the AppSet SDK's exception for a failed write to its preferences.
package unnamed;

public class StorageException extends RuntimeException {
    public StorageException(String message) {
        super(message);
    }
}
