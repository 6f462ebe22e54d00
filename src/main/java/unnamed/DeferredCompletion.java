/*
 * On failure, tries to complete the parent job through a node found from the source. If no node is
 * found or completion is refused, it falls back to finishing the parent with a result built from
 * the target and value.
 */
package unnamed;

public final class DeferredCompletion extends AbstractCompletion {
    public final JobHandle parent;
    public final Stage target;
    public final Node source;
    public final Object value;

    public DeferredCompletion(JobHandle parent, Stage target, Node source, Object value) {
        this.parent = parent;
        this.target = target;
        this.source = source;
        this.value = value;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable error) {
        Node node = this.source;
        Node root = JobHandle.findNode(node);
        JobHandle parent = this.parent;
        Stage target = this.target;
        Object value = this.value;
        if (root != null) {
            if (parent.tryComplete(target, root, value)) return;
        }
        // Lookup and completion are tried again after offering the marker. The parent finishes
        // directly only if both attempts find no node or are refused.
        target.sink.offer(new StatusMarker(2), 2);
        Node rootNow = JobHandle.findNode(node);
        if (rootNow != null) {
            if (parent.tryComplete(target, rootNow, value)) return;
        }
        parent.finish(parent.buildResult(target, value));
    }
}
