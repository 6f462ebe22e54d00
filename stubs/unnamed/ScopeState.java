package unnamed;

/** Stands in for the scope SuspendingContinuation keeps across a suspension (a library internal under an invented name). */
public interface ScopeState {
}
