package unnamed;

/**
 * Stands in for Glide's MultiModelLoaderFactory: gives the loader for a model and data class.
 */
public class LoaderRegistry {
    public Loader build(Class<?> modelClass, Class<?> dataClass) {
        throw new UnsupportedOperationException("No loader for " + modelClass + " -> " + dataClass);
    }
}
