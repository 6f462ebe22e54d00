package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Callback whose kind selects the action; the Object fields are cast by kind.
 * Kind 5 (RemoteConfigManager's real-time update): once the defaults and active config tasks are done,
 * activates the config on the remote-config client (first), given both tasks (second, third).
 */
public final class ConsentUpdateListener implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ConsentUpdateListener(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        return ((RemoteConfigClient) first).activate((Task) second, (Task) third);
    }
}
