package unnamed;

import android.view.View;

/**
 * Posted once the control centre's window is (re)added (kind 0): it waits hidden above the
 * screen until pulled down.
 */
public final class ControlCenterTask implements Runnable {
    public final ControlCenterView view;
    public final byte kind;

    public ControlCenterTask(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.updateTranslation(0f, 0f);
        view.setVisibility(View.GONE);
    }
}
