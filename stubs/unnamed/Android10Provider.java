// Stand-in for the renamed Android 10 provider of a copied library (ProviderSelector picks one).
package unnamed;

public final class Android10Provider implements ImageProvider {
    public static final Android10Provider INSTANCE = new Android10Provider();
}
