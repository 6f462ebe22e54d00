package unnamed;

/**
 * Closes the assistive-touch panel (kind 2): it shrinks back into the touch button.
 */
public final class PanelController implements Runnable {
    public final TouchButtonOverlay panel;
    public final byte kind;
    /** As DispatchRunnable3 kinds 9 and 10 read it: the binding whose panel scales in over Home. */
    public Binding binding;

    public static final class Binding {
        public ScalablePanel panel;
    }

    public PanelController(TouchButtonOverlay panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        panel.animateTouchButton(0, true);
    }
}
