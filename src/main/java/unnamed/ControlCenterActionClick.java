/*
 * Handles every control-centre click, with kind fixed per listener. Most kinds close the panel and
 * start a system or app screen through open(). Direct toggles (bluetooth before Android 13,
 * ringer, rotation, auto brightness, dark mode) change the setting and update their tile's icon on
 * the spot. Toggles that need a special grant send the user to that grant's settings page instead.
 * Anything thrown while acting is caught and logged with the kind, so a missing app or refused
 * permission does not crash the panel.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.settings.SettingsControlCenter;
import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;
import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.CCItemDb;

/**
 * Clicks in the control centre. 0 airplane mode and 1 mobile data open their system settings;
 * 2 switches bluetooth (its settings from Android 13 on); 3 / 4 open the two cast help links;
 * 5 the lock-screen wallpaper maker; 6 the accessibility settings; 7 hides the accessibility
 * prompt for good; 8 the control-centre settings (to add tiles); 9 the power menu; 10 screen
 * mirroring; 11 rotation lock; 12 silent mode; 13 a configurable tile, by what it holds; 14 / 15 /
 * 16 previous, play-pause and next of the media card; 17 opens the playing app.
 */
public final class ControlCenterActionClick implements View.OnClickListener {
    public final ControlCenterView view;
    public final byte kind;

    public ControlCenterActionClick(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = view.getContext();
        try {
            switch (kind) {
                case 0:
                    open(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                    return;
                case 1:
                    open(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                    return;
                case 2: {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // No default adapter means the device has no bluetooth, and the tap does
                    // nothing.
                    if (adapter == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        open(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                        return;
                    }
                    // on is the requested state. The tile shows it right away, though enable and
                    // disable only start the switch.
                    boolean on = !adapter.isEnabled();
                    if (on) {
                        adapter.enable();
                    } else {
                        adapter.disable();
                    }
                    ControlCenterRefresh.showBluetooth(view, on);
                    return;
                }
                case 3:
                    open(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.dialog_cast_link0))));
                    return;
                case 4:
                    open(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.dialog_cast_link1))));
                    return;
                case 5:
                    open(new Intent(context, SettingsLSWallpaper.class));
                    return;
                case 6:
                    open(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    return;
                case 7:
                    AppSettings.get().putBoolean(R.string.pref_key__enable_accessibility_cc, false);
                    view.binding.llAccessibility.setVisibility(View.GONE);
                    view.binding.accessibilityIvClose.setVisibility(View.GONE);
                    return;
                case 8:
                    open(new Intent(context, SettingsControlCenter.class));
                    return;
                case 9:
                    // The panel is closed first so it does not sit over the power dialog. Without
                    // a running accessibility service, the user is sent to the accessibility
                    // settings instead.
                    view.setPanelVisible(false);
                    if (AccessibilityServiceExt.instance != null) {
                        AccessibilityServiceExt.instance.performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
                    } else {
                        open(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                    }
                    return;
                case 10:
                    view.openCastSettings();
                    return;
                case 11:
                    toggleRotation((CCItemDb) v);
                    return;
                case 12: {
                    AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Setting the ringer to silent needs Do Not Disturb access. Without it, the
                    // user is sent to grant it and nothing changes.
                    if (!manager.isNotificationPolicyAccessGranted()) {
                        open(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
                        return;
                    }
                    // silent is the new state: normal or vibrate goes to silent, and silent goes
                    // back to normal. The mute tile then shows that new state.
                    boolean silent = audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT;
                    audio.setRingerMode(silent ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
                    CCItemDb mute = view.binding.ccMute;
                    mute.setImageResource(silent ? R.drawable.control_center_ic_silent_enable : R.drawable.control_center_ic_silent_disable);
                    mute.setBackgroundResource(silent ? R.drawable.control_center_bg_bt_1x1_enable : R.drawable.control_center_bg_bt_1x1);
                    return;
                }
                case 13:
                    onTile((CCItemDb) v);
                    return;
                case 14:
                case 15:
                case 16:
                case 17:
                    onMedia();
                    return;
                // Kinds outside 0 to 17 do nothing.
                default:
            }
        } catch (Exception e) {
            // Typical throws here are a missing activity for an intent or a refused settings
            // write.
            ErrorLogger.log(e, "control center " + kind);
        }
    }

    /**
     * Every screen started from here first hides the panel. NEW_TASK is needed because the start
     * uses the view's context, which need not be an activity.
     */
    private void open(Intent intent) {
        view.setPanelVisible(false);
        view.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void toggleRotation(CCItemDb tile) {
        Context context = view.getContext();
        // Writing system settings needs the write-settings grant. It is asked for on this app's
        // own page, and no change is made meanwhile.
        if (!Settings.System.canWrite(context)) {
            open(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
            return;
        }
        // auto is the current state, read as 0 when unset. It is flipped, so 1 becomes 0, and the
        // tile shows the lock icon on the enabled background.
        boolean auto = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, auto ? 0 : 1);
        tile.setImageResource(auto ? R.drawable.control_center_ic_rotate_lock : R.drawable.control_center_ic_rotate_unlock);
        tile.setBackgroundResource(auto ? R.drawable.control_center_bg_bt_1x1_enable : R.drawable.control_center_bg_bt_1x1);
    }

    private void onTile(CCItemDb tile) {
        Context context = view.getContext();
        // Tiles are matched by identity against the view's tile fields. A tile matching none does
        // nothing.
        if (tile == view.flashlight) {
            PermissionHelper.checkFlashState(context, new FlashToggleListener(view));
        } else if (tile == view.location) {
            open(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (tile == view.brightnessAuto) {
            if (!Settings.System.canWrite(context)) {
                open(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
                return;
            }
            // Brightness mode counts as manual when unset. Automatic becomes manual and manual
            // becomes automatic, and the icon shows the mode just set.
            boolean auto = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    auto ? Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL : Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            tile.setImageResource(auto ? R.drawable.control_center_ic_brighness_auto_off : R.drawable.control_center_ic_brighness_auto_on);
        } else if (tile == view.camera) {
            // The camera is opened by the overlay service. If that service is not running, the
            // panel still closes but nothing opens.
            view.setPanelVisible(false);
            if (OverlayService.overlayService != null) {
                OverlayService.overlayService.openCamera();
            }
        } else if (tile == view.alarm) {
            open(new Intent(AlarmClock.ACTION_SHOW_ALARMS));
        } else if (tile == view.calendar) {
            open(new Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build()));
        } else if (tile == view.battery) {
            open(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
        } else if (tile == view.recorder) {
            open(new Intent(context, com.ralrefen.openlauncher.activity.ScreenRecorderActivity.class).putExtra("type", 1));
        } else if (tile == view.contact) {
            open(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
        } else if (tile == view.phone) {
            open(new Intent(Intent.ACTION_DIAL));
        } else if (tile == view.search) {
            open(new Intent(Intent.ACTION_WEB_SEARCH));
        } else if (tile == view.email) {
            // Selector intents let the system open the default app of the email or calculator
            // category.
            open(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL));
        } else if (tile == view.date) {
            open(new Intent(Settings.ACTION_DATE_SETTINGS));
        } else if (tile == view.locale) {
            open(new Intent(Settings.ACTION_LOCALE_SETTINGS));
        } else if (tile == view.security) {
            open(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } else if (tile == view.storage) {
            open(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
        } else if (tile == view.calculator) {
            open(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR));
        } else if (tile == view.cast) {
            view.openCastSettings();
        } else if (tile == view.darkMode) {
            // dark is the new mode, stored as 1 or 0. After the tile is updated, an
            // action_change_darkmode event goes on the bus for subscribers to react to.
            boolean dark = !AppSettings.get().isDarkMode();
            AppSettings.get().setValue(R.string.pref_key_dark_mode, dark ? 1 : 0);
            tile.setImageResource(dark ? R.drawable.control_center_ic_dark : R.drawable.control_center_ic_light);
            tile.setBackgroundResource(dark ? R.drawable.control_center_bg_bt_1x1_enable : R.drawable.control_center_bg_bt_1x1);
            EventBus.getDefault().post(new ActionEvent("action_change_darkmode"));
        } else if (tile == view.rotation) {
            // The rotation tile shares kind 11's toggle, write-settings check included.
            toggleRotation(tile);
        }
    }

    /**
     * Media kinds act on the notification listener service's controller. With no service or no
     * controller, the tap does nothing and no refresh is scheduled.
     */
    private void onMedia() throws Exception {
        NotificationServiceCustom service = NotificationServiceCustom.myService;
        MediaController controller = service == null ? null : service.getMediaController();
        if (controller == null) {
            return;
        }
        MediaController.TransportControls controls = controller.getTransportControls();
        if (kind == 14) {
            controls.skipToPrevious();
        } else if (kind == 16) {
            controls.skipToNext();
        } else if (kind == 15) {
            PlaybackState state = controller.getPlaybackState();
            // Only STATE_PLAYING pauses. Any other state, or none at all, plays.
            if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
                controls.pause();
            } else {
                controls.play();
            }
        } else if (controller.getSessionActivity() != null) {
            view.setPanelVisible(false);
            controller.getSessionActivity().send();
        }
        // The media card is read again 300 ms later, after the command has had time to reach the
        // player.
        view.postDelayed(view::updateMediaInfo, 300L);
    }
}
