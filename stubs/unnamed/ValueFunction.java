// Stand-in for a renamed one-argument function of a copied ad SDK (apply).
package unnamed;

public interface ValueFunction {
    Object apply(Object value);
}
