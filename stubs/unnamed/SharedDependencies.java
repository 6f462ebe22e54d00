package unnamed;

/**
 * Stands in for the holder of the User Messaging Platform's shared dependency (an internal under an
 * invented name).
 */
public final class SharedDependencies {
    public static final SharedDependency dependency = new SharedDependency() {
    };

    private SharedDependencies() {
    }
}
