/*
 * Each click runs one action, picked by the kind fixed at construction. The permission banners
 * open system settings screens. Closing a banner stores a preference flag and hides the banner.
 * The edit button flips the adapter's mode, and the new-alarm button resets the shared editor
 * state before navigating. Request codes 122 to 124 tell apart the results that come back to the
 * fragment.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.alarm.AlarmIosFragment;

/**
 * The alarm list's buttons. The permission banners: 0 draw over other apps, 1 exact alarms, 2
 * battery optimisation, 3 / 4 auto-start open / close, 5 / 6 lock screen open / close, 7 / 8
 * pop-up in background open / close (a closed banner stays hidden). 9 toggles edit mode, 10 asks
 * for the notification permission, 11 starts a new alarm.
 */
public final class PermissionClickHandler implements View.OnClickListener {
    public final AlarmIosFragment fragment;
    public final byte kind;

    public PermissionClickHandler(AlarmIosFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Builds a package: URI for this app, the form the app-specific settings intents take;
     * requireContext throws if the fragment is detached.
     */
    private Uri packageUri() {
        return Uri.parse("package:" + fragment.requireContext().getPackageName());
    }

    private void openAppSettings() {
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri()));
    }

    /**
     * apply writes the false flag in the background, while the banner is hidden at once.
     */
    private void close(String key, View banner) {
        ((SharedPreferences) ServiceHandle.getInstance().preferences).edit().putBoolean(key, false).apply();
        banner.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (kind) {
                case 0:
                    fragment.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri()));
                    return;
                case 1:
                    // The exact-alarm settings action exists only from API 31, so on older
                    // versions this click does nothing.
                    if (Build.VERSION.SDK_INT >= 31) {
                        fragment.startActivityForResult(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri()), 123);
                    }
                    return;
                case 2:
                    fragment.startActivityForResult(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri()), 124);
                    return;
                case 3:
                    // Only when isSupported returns false does the app details screen open; when
                    // it returns true, nothing more happens here.
                    if (!AutoStartHelper.isSupported(fragment.requireContext(), true, false)) {
                        openAppSettings();
                    }
                    return;
                case 5:
                // Lock screen and background pop-up both open the general app details screen.
                case 7:
                    openAppSettings();
                    return;
                case 4:
                    close("pref_auto_start_gone", fragment.autoStartPermView);
                    return;
                case 6:
                    close("pref_on_lock_screen_gone", fragment.lockScreenPermView);
                    return;
                case 8:
                    close("pref_popup_background_gone", fragment.popupPermView);
                    return;
                case 9:
                    // Flips the flag, relabels the button Done or Edit to match, then rebinds
                    // every row so each one shows the new mode.
                    fragment.adapter.editMode = !fragment.adapter.editMode;
                    fragment.editView.setText(fragment.adapter.editMode ? R.string.done : R.string.edit);
                    fragment.adapter.notifyDataSetChanged();
                    return;
                case 10:
                    // From API 33, notifications need the runtime permission; before that, the
                    // app's notification settings screen opens with the package as an extra, also
                    // under code 122.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 122);
                    } else {
                        fragment.startActivityForResult(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName()), 122);
                    }
                    return;
                // Any other kind resets the editor state to a blank alarm: no alarm object, time
                // 0, no repeat days, no label or song, snooze 10. This clears values left from an
                // earlier edit before the editor opens.
                default:
                    FilterController viewModel = fragment.sharedViewModel;
                    viewModel.alarm.setValue(null);
                    viewModel.time.setValue(0);
                    viewModel.repeatDays.setValue(0);
                    viewModel.noRepeat.setValue(true);
                    viewModel.song.setValue(null);
                    viewModel.labelInput.setValue(null);
                    viewModel.snoozeSetting.setValue(10);
                    fragment.binding.navigateTo(R.id.action_alarm_ios_to_editAlarm);
            }
        } catch (android.content.ActivityNotFoundException e) {
            // No settings screen for this on the device.
        }
    }
}
