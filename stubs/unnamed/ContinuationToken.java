package unnamed;

/** Stands in for kotlinx.coroutines' resume token that ResumableContinuation.tryResume gives. */
public interface ContinuationToken {
}
