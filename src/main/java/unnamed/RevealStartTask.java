package unnamed;

import android.view.View;

/**
 * Posted while the assistive-touch panel changes page. 0 and 1: the apps page is opening (with
 * or without its reveal), so the main page steps back. 2: a new panel starts on its main page.
 */
public final class RevealStartTask implements Runnable {
    public final TouchButtonOverlay panel;
    public final byte kind;

    public RevealStartTask(TouchButtonOverlay panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            panel.views.firstMenu.setVisibility(View.GONE);
            panel.views.secondMenu.setVisibility(View.GONE);
            panel.views.clContent.setVisibility(View.VISIBLE);
            panel.updateChildVisibility();
            return;
        }
        panel.views.clContent.setVisibility(View.INVISIBLE);
    }
}
