package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Stands in for a finished asynchronous result MultiTask reads (Guava's ListenableFuture role,
 * under an invented name).
 */
public interface AsyncResult {
    Object get() throws InterruptedException, ExecutionException;
}
