package unnamed;

/**
 * Stands in for a provider that makes a new instance (javax.inject.Provider / dagger Factory).
 */
public interface InstanceFactory {
    Object create();
}
