package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 as the copies in unnamed name it: invoke(a, b); call is
 * the same under the name DispatchHolder uses.
 */
public interface TwoArgFunction {
    Object invoke(Object first, Object second);

    default Object call(Object first, Object second) {
        return invoke(first, second);
    }
}
