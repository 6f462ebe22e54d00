// Stand-in for androidx.emoji2:emoji2-emojipicker: the served release needs androidx.core 1.9,
// whose resources name android:lStar, which API 29's framework-res lacks. The picked emoji and
// its variants.
package androidx.emoji2.emojipicker;

import java.util.List;

public final class EmojiViewItem {
    private final String emoji;
    private final List<String> variants;

    public EmojiViewItem(String emoji, List<String> variants) {
        this.emoji = emoji;
        this.variants = variants;
    }

    public String getEmoji() {
        return emoji;
    }

    public List<String> getVariants() {
        return variants;
    }
}
