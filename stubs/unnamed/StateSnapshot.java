package unnamed;

/**
 * Stands in for the state a LazyHost computes (a library internal under an invented name): the
 * value it holds.
 */
public class StateSnapshot {
    public final Object value;

    public StateSnapshot(Object value) {
        this.value = value;
    }
}
