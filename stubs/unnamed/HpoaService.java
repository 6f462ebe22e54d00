package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stands in for a name the library copies give to several SDK internals (one class holds them all):
 * the bound-service connection manager of the HSDP/Play client (service, interfaceFactory, clients,
 * deathRecipient, binding, pendingActions), which runs posted work on the main thread and executed work
 * on its executor; the suspend function SuspendContinuation2 resumes; and stackTraceOf, a throwable's
 * stack trace as text.
 */
public abstract class HpoaService implements Executor {
    public Object service;
    public Object interfaceFactory;
    public final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();
    public Object deathRecipient;
    public boolean binding;
    public final ArrayList pendingActions = new ArrayList();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    public abstract Object runSuspending(Object key, int index, ContinuationContext continuation);

    public static String stackTraceOf(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
