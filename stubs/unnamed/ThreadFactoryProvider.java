package unnamed;

/**
 * Stands in for the handler source NamedHandlerFactory provides (an SDK's thread/handler factory
 * under an invented name).
 */
public interface ThreadFactoryProvider {
    Object createHandler();

    void releaseHandler(Object handler);
}
