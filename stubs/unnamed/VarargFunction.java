package unnamed;

/**
 * Stands in for rx FuncN / Kotlin FunctionN: a function of any number of arguments.
 */
public interface VarargFunction {
    Object call(Object... args);
}
