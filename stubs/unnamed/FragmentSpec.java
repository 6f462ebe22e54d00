// Stand-in for a renamed internal of a copied file-storage URI builder (not served): a URI fragment's parameters.
package unnamed;

public class FragmentSpec {
}
