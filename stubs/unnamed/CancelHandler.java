package unnamed;

/** Stands in for kotlinx.coroutines' CancelHandler (what runs when a continuation is cancelled). */
public interface CancelHandler {
}
