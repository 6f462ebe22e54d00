package unnamed;

/**
 * Stands in for Google Play services' RemoteCall: runs against a client and completes a task.
 */
public interface ServiceCall {
    void accept(Object client, Object task);
}
