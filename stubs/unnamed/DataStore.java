package unnamed;

/**
 * Stands in for the User Messaging Platform's consent store (an internal under an invented name) as
 * ServiceProviderFactory passes it.
 */
public interface DataStore {
}
