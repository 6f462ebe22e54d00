package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Buttons of an overlay DialogView (kind 5). Any click closes it; OK first opens what the dialog
 * asks for: style 1 the app's permission to change system settings, style 2 the accessibility
 * settings.
 */
public final class DialogListener implements View.OnClickListener {
    public final OverlayManager manager;
    public final int style;
    public final byte kind;

    public DialogListener(OverlayManager manager, int style, byte kind) {
        this.manager = manager;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = (Context) manager.context;
        manager.clearViews();
        if (v.getId() != com.launcher.launcher2022.R.id.tvOk) {
            return;
        }
        Intent intent = style == 1
                ? new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                : new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            ErrorLogger.log(e, "overlay dialog");
        }
    }
}
