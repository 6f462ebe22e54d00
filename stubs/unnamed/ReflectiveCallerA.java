// Stand-in for the Facebook SDK's in-app purchase billing client wrapper (reflective calls into Play Billing, which is not served): the client, its class, the method that registers a listener, and the listener's interface.
package unnamed;

import java.lang.reflect.Method;

public class ReflectiveCallerA {
    public Class<?> targetClass;
    public Class<?> listenerClass;
    public Method registerMethod;
    public Object target;

    public Object getTarget() {
        return target;
    }
}
