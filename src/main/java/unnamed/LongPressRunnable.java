package unnamed;

import com.ralrefen.openlauncher.activity.Home;

/**
 * Delayed presses. Kind 13: a long press in the slide menu starts Home's edit mode. Kind 14: the
 * assistive-touch button's single click, fired once no second tap came within the double-click
 * time.
 */
public final class LongPressRunnable implements Runnable {
    public final byte kind;

    public LongPressRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            Home home = Home.instance;
            if (home != null && !home.editMode) {
                home.startEditMode();
            }
            return;
        }
        EventBus.getInstance().post(new ActionEvent("action_single_click_touch_button"));
    }
}
