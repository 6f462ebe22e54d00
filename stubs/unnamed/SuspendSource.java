package unnamed;

/** Stands in for the owner DelegatingContinuation keeps across a suspension (a library internal under an invented name). */
public interface SuspendSource {
}
