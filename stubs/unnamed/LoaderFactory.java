package unnamed;

/**
 * Stands in for Glide's ModelLoaderFactory; the copies here call its build method by two names,
 * and each implementer writes one of them.
 */
public interface LoaderFactory {
    default Loader createLoader(LoaderRegistry registry) {
        return build(registry);
    }

    default Loader build(LoaderRegistry registry) {
        return createLoader(registry);
    }
}
