package unnamed;

/** Stands in for the owner SuspendContinuation2 keeps across a suspension (a library internal under an invented name). */
public interface ContinuationOwner {
}
