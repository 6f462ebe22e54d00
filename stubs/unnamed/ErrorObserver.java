// Stand-in for an rx Observer's error side (R8-merged copy).
package unnamed;

public interface ErrorObserver {
    void onError(Throwable error);
}
