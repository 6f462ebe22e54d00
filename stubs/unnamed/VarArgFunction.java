package unnamed;

/**
 * Stands in for rx FuncN: a function of any number of arguments.
 */
public interface VarArgFunction {
    Object call(Object... args);
}
