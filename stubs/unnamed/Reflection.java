// Stand-in for a renamed helper of a copied library: invokes a method reflectively; a null method or a failure gives null.
package unnamed;

import java.lang.reflect.Method;


public final class Reflection {
    public static Object invoke(Class owner, Method method, Object target, Object... args) {
        if (method == null) return null;
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        }
    }
}
