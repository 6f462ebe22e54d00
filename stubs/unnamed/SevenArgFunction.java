package unnamed;

/**
 * Stands in for rx Func7.
 */
public interface SevenArgFunction {
    Object call(Object a, Object b, Object c, Object d, Object e, Object f, Object g);
}
