// Stand-in for RxJava's SingleEmitter: gets exactly one success or error.
package unnamed;

public interface ResultEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);
}
