package unnamed;

import org.greenrobot.eventbus.ThreadMode;

/**
 * A class of several roles by kind. For the event bus index (EventBusIndex): one subscriber
 * method of an indexed class, with the thread it is called on.
 */
public final class NotificationAdapterListener implements com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener {
    public ThreadMode threadMode;
    public Object target;

    public NotificationAdapterListener(ThreadMode threadMode) {
        this.threadMode = threadMode;
    }

    /** For IapPriceUpdater: target is the IapHolder of the IAP screen. */
    public NotificationAdapterListener(IapHolder holder) {
        this.target = holder;
    }

    /** For the add-photos dialog: target is the dialog whose picked album gets the photos. */
    public NotificationAdapterListener(AddPhotoToAlbumsFragment dialog) {
        this.target = dialog;
    }

    /** For TimerFragment: its hours picker keeps the chosen timer duration. */
    public NotificationAdapterListener(com.lorlarix.appcon.clock.ui.timer.TimerFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onValueChange(com.shawnlin.numberpicker.NumberPicker picker, int oldVal, int newVal) {
        ActivityManagerHolder.storeTimerDuration((com.lorlarix.appcon.clock.ui.timer.TimerFragment) target);
    }
}
