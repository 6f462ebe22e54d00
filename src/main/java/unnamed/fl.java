package unnamed;

/**
 * The control centre's flashlight tile follows the torch (kind 7): on or off icon and background.
 */
public final class fl implements FlashStateCallback {
    public final ControlCenterView view;
    public final byte kind;

    public fl(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onFlashState(boolean on) {
        if (view.flashlight != null) {
            new DispatchTask((byte) 2, this, on).run();
        }
    }
}
