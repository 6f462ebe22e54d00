/*
 * Receives each emoji the picker hands back, appends its string to the settings screen's emoji
 * list while fewer than six are held, and refreshes the screen's emoji text.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.emoji2.emojipicker.EmojiViewItem;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;

/**
 * An emoji picked for the emoji wallpaper; at most 6 are kept.
 */
public final class EmojiPickedListener implements Consumer<EmojiViewItem> {
    public final SettingsLSLayout activity;
    public final byte kind;

    public EmojiPickedListener(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(EmojiViewItem item) {
        // With six already held, a seventh pick is dropped, but the text is still refreshed.
        if (activity.emojiList.size() < 6) {
            activity.emojiList.add(item.getEmoji());
        }
        activity.refreshEmojiText();
    }
}
