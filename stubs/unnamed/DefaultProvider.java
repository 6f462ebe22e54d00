// Stand-in for the renamed default (before Android 9) provider of a copied library (ProviderSelector picks one).
package unnamed;

public final class DefaultProvider implements ImageProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
