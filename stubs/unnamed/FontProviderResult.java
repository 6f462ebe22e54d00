// Stand-in for AndroidX Emoji2's FontRequestEmojiCompatConfig: the loader of the emoji font found.
package unnamed;

public class FontProviderResult {
    public final Object loader;

    public FontProviderResult(Object loader) {
        this.loader = loader;
    }
}
