package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands in for Google Mobile Ads' reflective signal task (zzfy's role, under an invented name) as
 * PackageSignatureTask extends it: resolves the named method of the named class, then lets the
 * subclass run it into the builder.
 */
public abstract class ReflectedValueTask implements Runnable {
    public final OwnerHolder owner;
    public final String className;
    public final String methodName;
    public final ConfigHolder config;
    public final int index;
    public final int taskId;
    public BaseHost host;
    public Method method;

    public ReflectedValueTask(OwnerHolder owner, String className, String methodName, ConfigHolder config, int index,
            int taskId) {
        this.owner = owner;
        this.className = className;
        this.methodName = methodName;
        this.config = config;
        this.index = index;
        this.taskId = taskId;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;

    @Override
    public void run() {
        try {
            for (Method candidate : Class.forName(className).getDeclaredMethods()) {
                if (candidate.getName().equals(methodName)) {
                    method = candidate;
                    break;
                }
            }
            if (method != null && host != null) {
                execute();
            }
        } catch (ReflectiveOperationException e) {
            // The class or method isn't there on this device: no signal.
        }
    }
}
