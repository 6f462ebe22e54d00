package unnamed;

/**
 * Stands in for Guava's Function as TransformedList applies it to each element.
 */
public interface ItemTransform {
    Object apply(Object input);
}
