// Stand-in for ExoPlayer's Loader: runs loads on its executor; release() shuts it down.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LoaderExecutor implements Executor {
    public final ExecutorService executor;
    public final byte kind;

    public LoaderExecutor(ExecutorService executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void release() {
        executor.shutdown();
    }
}
