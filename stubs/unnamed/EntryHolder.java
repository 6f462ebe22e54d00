package unnamed;

/** Stands in for the map entry SuspendContinuation keeps across a suspension (a library internal under an invented name). */
public interface EntryHolder {
}
