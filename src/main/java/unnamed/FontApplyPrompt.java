package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsFontsDetail;

/**
 * The font screen whose "restart to apply" dialog DialogClickHandler answers.
 */
public final class FontApplyPrompt {
    public final SettingsFontsDetail activity;

    public FontApplyPrompt(SettingsFontsDetail activity) {
        this.activity = activity;
    }
}
