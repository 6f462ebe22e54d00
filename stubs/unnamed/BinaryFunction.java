package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 as ContextElementSet.fold takes it.
 */
public interface BinaryFunction {
    Object invoke(Object accumulated, Object element);
}
