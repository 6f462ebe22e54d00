// Stand-in for the renamed Android 11 provider of a copied library (ProviderSelector picks one).
package unnamed;

public final class Android11Provider implements ImageProvider {
    public static final Android11Provider INSTANCE = new Android11Provider();
}
