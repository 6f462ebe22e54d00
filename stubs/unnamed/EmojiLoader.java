// Stand-in for AndroidX Emoji2's EmojiCompat.MetadataRepoLoader: loads the emoji metadata.
package unnamed;

public interface EmojiLoader {
    void load(EmojiInitCallback callback);
}
