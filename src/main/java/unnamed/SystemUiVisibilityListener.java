package unnamed;

import android.view.View;

/**
 * Keeps the lock screen (kind 2) and the notification centre (kind 3) full screen: when the
 * system bars come back they are hidden again.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public static final int FULL_SCREEN = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    public final View view;
    public final byte kind;

    public SystemUiVisibilityListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && view.getVisibility() == View.VISIBLE) {
            view.setSystemUiVisibility(FULL_SCREEN);
        }
    }
}
