package unnamed;

/**
 * Stands in for javax.inject.Provider (a Dagger-style provider) as these copies implement it.
 */
public interface InstanceProvider {
    Object get();
}
