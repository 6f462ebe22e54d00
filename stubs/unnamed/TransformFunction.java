package unnamed;

/**
 * Stands in for Guava's Function / the SDK's AsyncFunction as AdIdSignalFunction implements it.
 */
public interface TransformFunction {
    Object apply(Object input);
}
