// Stand-in for a renamed internal of a copied library: holds the holder of a view it shows.
package unnamed;

public class VisibilityController {
    public static class Holder {
        public Object view;
    }

    public final Holder holder = new Holder();
}
