// Stand-in for a renamed internal of a copied library (java.util.function.Consumer's role): takes a value.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
