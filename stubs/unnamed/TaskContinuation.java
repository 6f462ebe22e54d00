// Stand-in for a Firebase Remote Config realtime lambda (not served): once id and token are in, the stream would open; no realtime server exists here.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class TaskContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public final ConnectionChecker checker;
    public final Task idTask;
    public final Task tokenTask;
    public final byte kind;

    public TaskContinuation(ConnectionChecker checker, Task idTask, Task tokenTask, byte kind) {
        this.checker = checker;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("No installation id for the realtime stream", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("No installation token for the realtime stream", tokenTask.getException()));
        }
        return Tasks.forException(new java.io.IOException("No realtime config server is reachable"));
    }
}
