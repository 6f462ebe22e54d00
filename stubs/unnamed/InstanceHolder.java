package unnamed;

/**
 * Stands in for Dagger's InstanceFactory as ServiceProviderFactory reads it: the instance it holds.
 */
public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
