// Stand-in for the renamed Android 10 provider of a copied library (ProviderSelector picks one; ActionDispatcher
// fans it out as a listener event).
package unnamed;

public final class Android10Provider extends ListenerEvent implements ImageProvider {
    public static final Android10Provider INSTANCE = new Android10Provider();
}
