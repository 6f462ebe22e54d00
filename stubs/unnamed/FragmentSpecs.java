// Stand-in for a renamed internal of a copied file-storage URI builder (not served): the default (empty) fragment.
package unnamed;

public final class FragmentSpecs {
    public static final FragmentSpec DEFAULT = new FragmentSpec();
}
