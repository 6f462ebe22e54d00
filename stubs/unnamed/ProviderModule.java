// Stand-in for a dagger provider module (an SDK internal under an invented name): provides a dependency's value.
package unnamed;

public final class ProviderModule {
    public static final ProviderModule INSTANCE = new ProviderModule();

    public static Object provide(Dependency dependency) {
        return dependency.value;
    }
}
