// Stand-in for a renamed Firebase pending result: the task source completed when its work is done.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResult {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
