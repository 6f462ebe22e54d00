package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;

/**
 * Clicks without a page change. Without a target (touch panel, kinds 8, 9, 13): the click is
 * consumed so it doesn't close the panel. LockScreenView, kind 0: the notification-access banner
 * is closed for good; kind 1: the first-run help is dismissed for good.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ViewClickListener(byte kind) {
        this(null, kind);
    }

    public ViewClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!(target instanceof LockScreenView)) {
            return;
        }
        LockScreenView view = (LockScreenView) target;
        if (kind == 0) {
            AppSettings.get().putBoolean(R.string.pref_key__notification_show_permission_request, false);
            view.binding.permissionLayout.setVisibility(View.GONE);
        } else {
            AppSettings.get().putBoolean(R.string.pref_key__first_ls_ext, false);
            view.binding.helpLayout.setVisibility(View.GONE);
        }
    }
}
