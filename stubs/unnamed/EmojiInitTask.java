// Stand-in for AndroidX Emoji2's background loader of EmojiCompatInitializer: the context it loads for.
package unnamed;

import android.content.Context;

public class EmojiInitTask {
    public final Context context;

    public EmojiInitTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
