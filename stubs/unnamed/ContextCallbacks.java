// Stand-in for Fresco's BaseProducerContextCallbacks: callbacks a producer context tells of changes; each does nothing
// unless overridden.
package unnamed;

public abstract class ContextCallbacks {
    public void onCancellationRequested() {
    }

    public void onPrefetchChanged() {
    }

    public void onPriorityChanged() {
    }

    public void onIntermediateResultExpectedChanged() {
    }
}
