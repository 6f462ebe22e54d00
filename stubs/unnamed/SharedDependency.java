package unnamed;

/**
 * Stands in for a dependency the User Messaging Platform's components share (an internal under an
 * invented name).
 */
public interface SharedDependency {
}
