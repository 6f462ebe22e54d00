// Stand-in for a library's reference cleaner thread (copied lambda, kind 0 of TaskRunnable3): cleans each reference its queue hands out.
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void clean(CleanupRef reference) {
        reference.clean();
    }
}
