// Stand-in for a Firebase Remote Config realtime lambda (not served): when the stream attempt ends, the slot is freed and a failed attempt retries later.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ResultContinuation implements Continuation<List<Task<?>>, Object> {
    public final ConnectionChecker checker;
    public final Task streamTask;
    public final byte kind;

    public ResultContinuation(ConnectionChecker checker, Task streamTask, byte kind) {
        this.checker = checker;
        this.streamTask = streamTask;
        this.kind = kind;
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        if (streamTask.isSuccessful()) {
            synchronized (checker) {
                checker.inProgress = false;
            }
        } else {
            checker.retryLater();
        }
        return null;
    }
}
