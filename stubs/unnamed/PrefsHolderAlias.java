// Stand-in for a renamed internal of a copied SDK: a callback that holds the host its tasks are scheduled on.
package unnamed;

public class PrefsHolderAlias {
    public Object host;
}
