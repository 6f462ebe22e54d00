package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands in for Google Mobile Ads' reflective signal task (obfuscated my5; ReflectedValueTask's
 * role) as NetworkStatsTask extends it: resolves the named method (e) and lets the subclass run it
 * into the builder (d).
 */
public abstract class ReflectiveSignalTask implements Runnable {
    public final SignalTaskOwner owner;
    public final String className;
    public final String methodName;
    public final SignalTaskConfig config;
    public final int index;
    public final int taskId;
    public Method e;
    public NetworkStatsSignalBuilder d;

    public ReflectiveSignalTask(SignalTaskOwner owner, String className, String methodName, SignalTaskConfig config, int index, int taskId) {
        this.owner = owner;
        this.className = className;
        this.methodName = methodName;
        this.config = config;
        this.index = index;
        this.taskId = taskId;
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;

    @Override
    public void run() {
        try {
            for (Method candidate : Class.forName(className).getDeclaredMethods()) {
                if (candidate.getName().equals(methodName)) {
                    e = candidate;
                    break;
                }
            }
            if (e != null && d != null) {
                a();
            }
        } catch (ReflectiveOperationException ex) {
            // The class or method isn't there on this device: no signal.
        }
    }
}
