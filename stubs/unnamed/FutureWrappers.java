// Stand-in for the ads SDK's future helpers (renamed): wrap gives the future itself, already listenable.
package unnamed;

public final class FutureWrappers {
    public static ObservableFuture wrap(ObservableFuture future) {
        return future;
    }
}
