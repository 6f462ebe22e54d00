// Stand-in for a renamed internal of Google Play services location (not served), only what the first commit names;
// completes a call's task when the service answers.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback {
    public final TaskCompletionSource completionSource;
    public final AppInfo info;

    public TaskResultCallback(TaskCompletionSource completionSource, AppInfo info) {
        this.completionSource = completionSource;
        this.info = info;
    }

    public void onResult(Object result) {
        completionSource.trySetResult(result);
    }
}
