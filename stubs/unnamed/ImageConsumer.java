// Stand-in for Fresco's Consumer: takes new results (with status flags) and failures; bit 1 marks the last result.
package unnamed;

public interface ImageConsumer {
    int IS_LAST = 1;

    void onNewResult(int status, ResponseStream result);

    void onFailure(Throwable error);

    static boolean isLast(int status) {
        return (status & IS_LAST) == IS_LAST;
    }
}
