// Stand-in for a renamed data source of a copied image-loading library.
package unnamed;

public interface LoaderSource {
}
