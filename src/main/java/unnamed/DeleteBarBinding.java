package unnamed;

import android.view.View;

/**
 * As a view binding: item_activity_settings_language, one language row (root, ivCheck,
 * ivClickAnimation, line, tvSecond, tvTitle).
 */
public final class DeleteBarBinding {
    public final View root;
    public final View ivCheck;
    public final View ivClickAnimation;
    public final View line;
    public final View tvSecond;
    public final View tvTitle;

    public DeleteBarBinding(View root, View ivCheck, View ivClickAnimation, View line, View tvSecond, View tvTitle) {
        this.root = root;
        this.ivCheck = ivCheck;
        this.ivClickAnimation = ivClickAnimation;
        this.line = line;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }
}
