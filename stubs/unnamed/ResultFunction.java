// Stand-in for a renamed one-argument function of copied library code (Kotlin's Function1 and a Task
// continuation both call it so): apply, or invoke, which is the same.
package unnamed;

public interface ResultFunction {
    Object apply(Object argument);

    default Object invoke(Object argument) {
        return apply(argument);
    }
}
