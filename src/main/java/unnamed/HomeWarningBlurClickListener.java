/*
 * Handles the blur warning's choices by kind. The "don't show" choice records a preference, while
 * select and custom start activities. Every kind then hides the warning, and the scrim and later
 * choices do nothing else.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.widget.HomeWarningBlur;

/**
 * Clicks of HomeWarningBlur: 0 scrim and 1 later hide it; 2 (don't show) stores the choice and
 * hides it; 3 (select) opens the wallpaper picker; 4 (custom) opens the wallpaper maker
 * (SettingsLSLayout, photo style).
 */
public final class HomeWarningBlurClickListener implements View.OnClickListener {
    public final HomeWarningBlur view;
    public final byte kind;

    public HomeWarningBlurClickListener(HomeWarningBlur view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The view's context may not be an Activity, which is why both activity starts add
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = view.getContext();
        switch (kind) {
            case 2:
                // Stored before hide() runs, so the choice persists even though the view closes at
                // once.
                AppSettings.get().setPreference(R.string.pref_key__gone_home_warning_blur, true);
                break;
            case 3:
                // A failure to open the wallpaper chooser is logged, and the warning still hides
                // afterwards.
                try {
                    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    ErrorLogger.log(e, "HomeWarningBlur select");
                }
                break;
            case 4:
                // The extra "style" 1 selects the photo style in SettingsLSLayout.
                context.startActivity(new Intent(context, SettingsLSLayout.class).putExtra("style", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                break;
        }
        view.hide();
    }
}
