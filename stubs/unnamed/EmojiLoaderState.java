// Stand-in for AndroidX Emoji2's FontRequestMetadataLoader: the emoji font of a provider, loaded on its executor. No downloadable-font service answers here, so loading reports that the font was not found.
package unnamed;

import java.util.concurrent.Executor;

public class EmojiLoaderState implements EmojiLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final String authority;

    public EmojiLoaderState(String authority) {
        this.authority = authority;
    }

    @Override
    public void load(EmojiInitCallback callback) {
        Executor run;
        synchronized (lock) {
            run = executor;
        }
        Runnable step = () -> callback.onFailed(new RuntimeException("Emoji font not found at " + authority));
        if (run != null) run.execute(step); else step.run();
    }
}
