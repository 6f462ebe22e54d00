package unnamed;

/**
 * Delayed work of the assistive-touch button. Kind 0: the finger stayed down, so this is a long
 * press (the release that follows is no tap). Kind 1: the button has been idle for a while and
 * steps back to half its opacity.
 */
public final class TouchButtonTask implements Runnable {
    public final TouchButtonView view;
    public final byte kind;

    public TouchButtonTask(TouchButtonView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.ignoreNextUp = true;
            EventBus.getInstance().post(new ActionEvent("action_long_press_touch_button"));
            return;
        }
        view.animate().alpha(view.getAlpha() / 2f).setDuration(300L).setListener(null).start();
    }
}
