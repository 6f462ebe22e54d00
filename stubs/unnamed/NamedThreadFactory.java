// Stand-in for a library thread factory (ExoPlayer's Util.newSingleThreadExecutor factory, OkHttp's threadFactory):
// threads named after it; kind 1 makes daemon threads.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final byte kind;

    public NamedThreadFactory(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(kind == 1);
        return thread;
    }
}
