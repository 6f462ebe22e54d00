// Stand-in for AndroidX Emoji2's EmojiCompat.MetadataRepoLoaderCallback: told when the emoji metadata loaded or failed.
package unnamed;

public abstract class EmojiInitCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
