// Stand-in for the Facebook SDK's second (newer) billing client wrapper: as ReflectiveCallerA, and it turns the callback into the registering call's argument.
package unnamed;

public class ReflectiveCallerB extends ReflectiveCallerA {
    public Object toArgument(ReflectiveCallback callback) {
        return callback.argument;
    }
}
