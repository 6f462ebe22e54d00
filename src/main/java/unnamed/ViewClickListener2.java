/*
 * Handles the two lock-screen clicks on a LockScreenView's binding, chosen by kind.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Lock-screen clicks. 0 (Cancel on the code entry): back to the notifications. 1 (the
 * notification-access banner): opens the notification-access settings.
 */
public final class ViewClickListener2 implements View.OnClickListener {
    public final LockScreenView view;
    public final byte kind;

    public ViewClickListener2(LockScreenView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        LockScreenBinding b = view.binding;
        if (kind == 0) {
            // Alpha is zeroed before hiding, so the code entry and the bottom and custom texts
            // start transparent when they are faded back in.
            b.codeLayout.setAlpha(0f);
            b.codeLayout.setVisibility(View.GONE);
            b.bottomText.setAlpha(0f);
            b.customText.setAlpha(0f);
            b.contentLayout.setVisibility(View.VISIBLE);
            // setListener(null) drops any listener left on the view's animator from an earlier
            // animation before the fade back to full opacity.
            b.contentLayout.animate().alpha(1f).setListener(null).start();
            view.cancelFingerprint();
            return;
        }
        // Any kind other than 0 dismisses the lock screen first. FLAG_ACTIVITY_NEW_TASK lets the
        // settings screen start from a context that is not an activity.
        view.dismissLockScreen();
        view.getContext().startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
