package unnamed;

/**
 * Closes the assistive-touch panel (kind 2): it shrinks back into the touch button.
 */
public final class PanelController implements Runnable {
    public final TouchButtonOverlay panel;
    public final byte kind;

    public PanelController(TouchButtonOverlay panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        panel.animateTouchButton(0, true);
    }
}
