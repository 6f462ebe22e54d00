// Stand-in for a renamed helper of a copied library: the argument handed to a reflective call chain.
package unnamed;

public class ReflectiveCallback {
    public Object argument;
}
