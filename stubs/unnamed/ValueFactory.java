package unnamed;

/**
 * Stands in for Dagger's Factory (a provider) as ServiceProviderFactory implements it.
 */
public interface ValueFactory {
    Object get();
}
