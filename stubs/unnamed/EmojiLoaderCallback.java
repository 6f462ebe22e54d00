// Stand-in for AndroidX Emoji2's loader callback of EmojiCompatInitializer: hands the result on and ends the loading executor.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class EmojiLoaderCallback extends EmojiInitCallback {
    public final EmojiInitCallback callback;
    public final ThreadPoolExecutor executor;

    public EmojiLoaderCallback(EmojiInitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
