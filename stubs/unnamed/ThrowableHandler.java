package unnamed;

/**
 * Stands in for the error sink NamedHandlerFactory provides (an SDK internal under an invented
 * name).
 */
public interface ThrowableHandler {
    void reportError(Throwable error);
}
