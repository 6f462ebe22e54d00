// Stand-in for a coroutine context element the continuation copies hold (kotlinx.coroutines internals).
package unnamed;

public interface ContinuationElement {
}
