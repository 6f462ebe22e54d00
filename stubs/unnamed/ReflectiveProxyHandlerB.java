// Stand-in for the Facebook SDK's billing listener proxy handler (not served): when the billing client calls the listener, the waiting runnables run.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandlerB implements InvocationHandler {
    public final Object caller;
    public final Object argument;
    public final byte kind;

    public ReflectiveProxyHandlerB(Object caller, Object argument, byte kind) {
        this.caller = caller;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Object[] targets = argument instanceof Object[] ? (Object[]) argument : new Object[]{argument};
        for (Object target : targets) {
            if (target instanceof Runnable) {
                ((Runnable) target).run();
            }
        }
        return null;
    }
}
