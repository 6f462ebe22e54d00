package unnamed;

/** Stands in for the result SuspendContinuation3 keeps across a suspension (a library internal under an invented name). */
public interface ResultHolder {
}
