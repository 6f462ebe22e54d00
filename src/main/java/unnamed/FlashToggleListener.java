package unnamed;

/**
 * A tap on the control centre's flashlight tile: the torch is switched to the other state.
 */
public final class FlashToggleListener implements FlashStateCallback {
    public final ControlCenterView view;

    public FlashToggleListener(ControlCenterView view) {
        this.view = view;
    }

    @Override
    public void onFlashState(boolean on) {
        new DispatchTask((byte) 3, this, on).run();
    }
}
