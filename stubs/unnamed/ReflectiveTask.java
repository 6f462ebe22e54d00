package unnamed;

import java.lang.reflect.Method;

/**
 * Stands in for an SDK's reflective signal task (under an invented name) as ReflectiveCaller
 * extends it: looks up the named method of the named class and has the subclass run it into the
 * builder; cachedId and lock are shared by its kind of task.
 */
public abstract class ReflectiveTask implements Runnable {
    public static volatile Long cachedId;
    public static final Object lock = new Object();
    public final String className;
    public final String methodName;
    public final SignalsBuilder builder;
    public final ReflectionContext context;
    public final ReflectionOptions options;

    public ReflectiveTask(String className, String methodName, SignalsBuilder builder, ReflectionContext context,
            ReflectionOptions options) {
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.context = context;
        this.options = options;
    }

    public abstract void invokeAndStore(Method method, SignalsBuilder builder);

    @Override
    public void run() {
        try {
            Method method = Class.forName(className).getMethod(methodName);
            invokeAndStore(method, builder);
        } catch (ReflectiveOperationException e) {
            // The class or method isn't there on this device: no signal.
        }
    }
}
