package unnamed;

/**
 * Stands in for the bound service a ServiceConnectionState keeps (an SDK internal under an invented
 * name).
 */
public interface ServiceBinder {
}
