// Stand-in for the renamed per-Android-version provider type of a copied library (ProviderSelector picks one).
package unnamed;

public interface ImageProvider {
}
