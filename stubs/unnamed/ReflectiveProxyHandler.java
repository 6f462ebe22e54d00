// Stand-in for the Facebook SDK's billing listener proxy: any listener call runs the pending step once.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ReflectiveProxyHandler implements InvocationHandler {
    public final ReflectiveCallerA caller;
    public final ReflectiveCallback callback;
    public final Runnable onResponse;
    public final byte kind;
    public Object[] lastArgs;

    public ReflectiveProxyHandler(ReflectiveCallerA caller, ReflectiveCallback callback, Runnable onResponse, byte kind) {
        this.caller = caller;
        this.callback = callback;
        this.onResponse = onResponse;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? (Object) (proxy == args[0])
                    : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "Proxy";
        }
        lastArgs = args;
        if (onResponse != null) onResponse.run();
        return null;
    }
}
