// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: future chain helpers: a step applied to a future's result, and a timeout.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;


public final class FutureChains {
    public static PendingFuture transform(PendingFuture input, Interceptor step, ChainExecutor executor) {
        PendingFuture output = new PendingFuture();
        input.addListener(() -> {
            try {
                output.set(step.intercept(input.get()));
            } catch (Throwable e) {
                output.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, executor);
        return output;
    }

    public static PendingFuture withTimeout(PendingFuture input, long duration, TimeUnit unit, ScheduledExecutorService scheduler) {
        PendingFuture output = new PendingFuture();
        scheduler.schedule(() -> output.setException(new TimeoutException("Timed out")), duration, unit);
        input.addListener(() -> {
            try {
                output.set(input.get());
            } catch (Throwable e) {
                output.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, Runnable::run);
        return output;
    }
}
