package unnamed;

import android.content.SharedPreferences;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.lorlarix.appcon.clock.ui.alarm.SoundFragment;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;
import com.suke.widget.SwitchButton;

/**
 * Clock observers and listeners by kind. 6: the timer status on ClockHomeActivity starts the
 * countdown ticks on "running". 10: a picked sound shows in the alarm editor. 11: a typed label
 * shows in the alarm editor. 27: the timer progress drives the ring. 25: the vibrate switch of
 * SoundFragment. 9: a tapped thumbnail (its position) turns the photo viewer to that item. 3: the
 * photos copied by the add-photos dialog are in, and the dialog refreshes.
 */
public final class FingerprintCallback implements ValueObserver, SwitchButton.OnCheckedChangeListener {
    public final Object owner;
    public final byte kind;

    public FingerprintCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 9: {
                com.lorlarix.appcon.photo.ui.DetailImageFragment fragment = (com.lorlarix.appcon.photo.ui.DetailImageFragment) owner;
                CrashLogWriter.currentPosition = (Integer) value;
                ((androidx.viewpager.widget.ViewPager) fragment.binding.photoPager).setCurrentItem((Integer) value, false);
                return;
            }
            case 3: {
                ((AddPhotoToAlbumsFragment) ((TaskRunnable3) owner).target).refresh();
                return;
            }
            case 6: {
                ClockHomeActivity activity = (ClockHomeActivity) owner;
                if ("running".equals(value)) {
                    activity.uiHandler.removeCallbacks(activity.tickRunnable);
                    activity.uiHandler.postDelayed(activity.tickRunnable, 1000L);
                }
                return;
            }
            case 10: {
                EditAlarm editor = (EditAlarm) owner;
                if (value != null && editor.song_title_edit != null) {
                    String title = ((SongItem) value).title;
                    editor.song_title_edit.setText(title.equals("Default") ? editor.getString(R.string.defaultt) : title);
                }
                return;
            }
            case 11: {
                EditAlarm editor = (EditAlarm) owner;
                if (value != null && editor.label_edit != null) {
                    editor.label_edit.setText((String) value);
                }
                return;
            }
            case 16: {
                // The lock screen's fingerprint was recognised: it slides away and unlocks.
                LockScreenView view = (LockScreenView) owner;
                view.dismissOnSwipe = true;
                view.animate().translationY(-view.getHeight()).setListener(new LockAnimatorListener(view, (byte) 0)).start();
                return;
            }
            case 27: {
                TimerFragment fragment = (TimerFragment) owner;
                if (value != null) {
                    fragment.progressBar.setProgressWithAnimation((Float) value);
                }
                return;
            }
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (kind == 25) {
            SoundFragment fragment = (SoundFragment) owner;
            AlarmEntity alarm = (AlarmEntity) fragment.viewModel.alarm.getValue();
            if (alarm != null) {
                alarm.vibrate = isChecked;
                fragment.viewModel.alarm.setValue(alarm);
            } else {
                ((SharedPreferences) ServiceHandle.getInstance().preferences).edit().putBoolean("isVibrate", isChecked).apply();
            }
        }
    }
}
