package unnamed;

/**
 * Stands in for rx FuncN: a function of any number of arguments.
 */
public interface ArgumentFunction {
    Object call(Object... args);
}
