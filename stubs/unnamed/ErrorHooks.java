package unnamed;

/**
 * Stands in for RxJava 3's RxJavaPlugins.onError: an error nobody can take goes to the thread's
 * uncaught-exception handler.
 */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
