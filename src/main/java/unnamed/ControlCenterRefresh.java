/*
 * One Runnable type whose byte kind picks the job. It is built with the panel and a kind, then
 * posted to the panel's queue or run on a background thread. Each case reads the views through
 * view.binding at run time. Kind 2 is the only one that does its lookup off the UI thread; it
 * hands the result back to the main looper. The static helpers are shared: updateBars is also
 * called by ControlCenterUiListener after every drag.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ImageTheme;
import com.ralrefen.openlauncher.widget.CCItemDb;

/**
 * Refreshes of the control centre, posted to its queue (or run in the background).
 * 1: after a focus change, the media card and the bars again. 2 (background): the bluetooth
 * toggle's state. 3: brightness and volume bars. 4 (from Application's battery receiver): the
 * battery of the panel's status row. 10 (at construction): wires the toggles, tiles, bars, media
 * card and screen mirroring to their handlers (ControlCenterActionClick, ControlCenterUiListener, ClickHandler). 12: the bars once laid out.
 * 14 / 15: playing (pause icon) / not playing (play icon) when no media session is known.
 */
public final class ControlCenterRefresh implements Runnable {
    public final ControlCenterView view;
    public final byte kind;

    public ControlCenterRefresh(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ControlCenterBinding b = view.binding;
        switch (kind) {
            case 1:
                view.updateMediaInfo();
                updateBars(view);
                return;
            case 2: {
                // Starts false, so a device with no bluetooth adapter, or a call that throws,
                // shows the toggle as off.
                boolean on = false;
                try {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    on = adapter != null && adapter.isEnabled();
                } catch (Exception e) {
                    ErrorLogger.log(e, "bluetooth state");
                }
                // The lambda needs an effectively final copy of the result.
                final boolean enabled = on;
                // Views may only be changed on the main thread, so the result is posted to the
                // main looper rather than applied on the background thread.
                new Handler(Looper.getMainLooper()).post(() -> showBluetooth(view, enabled));
                return;
            }
            case 3:
            // Kind 12 runs once the bars are laid out. Before layout the track height is 0, so the
            // fill would be drawn empty.
            case 12:
                updateBars(view);
                return;
            case 4: {
                Application app = Application.instance;
                if (app != null) {
                    // Math.max clamps an unknown or negative level to 0; for example, -1 shows
                    // "0%".
                    b.statusBarTvBattery.setText(Math.max(0, app.batteryLevel) + "%");
                    // Scales the percent into the 0 to 10000 drawable level range; for example,
                    // 57% becomes level 5700.
                    b.statusBarIvBattery.setImageLevel(Math.max(0, app.batteryLevel) * 100);
                    b.statusBarIvBattery.setActivated(app.isCharging);
                }
                return;
            }
            case 10: {
                // Each control gets its own listener carrying a kind code for the handler. The
                // mirroring card and the cast icon share kind 10.
                b.ivAirplane.setOnClickListener(new ControlCenterActionClick(view, (byte) 0));
                b.ivMobileData.setOnClickListener(new ControlCenterActionClick(view, (byte) 1));
                b.ivWifi.setOnClickListener(new ClickHandler(view));
                b.ivBlueTooth.setOnClickListener(new ControlCenterActionClick(view, (byte) 2));
                b.themeBgScreenMirroring.setOnClickListener(new ControlCenterActionClick(view, (byte) 10));
                b.ivMpCast.setOnClickListener(new ControlCenterActionClick(view, (byte) 10));
                b.ccRotation.setOnClickListener(new ControlCenterActionClick(view, (byte) 11));
                b.ccMute.setOnClickListener(new ControlCenterActionClick(view, (byte) 12));
                CCItemDb[] tiles = {b.dbIv0, b.dbIv1, b.dbIv2, b.dbIv3, b.dbIv4, b.dbIv5, b.dbIv6, b.dbIv7};
                for (CCItemDb tile : tiles) {
                    tile.setOnClickListener(new ControlCenterActionClick(view, (byte) 13));
                }
                b.mpIvPrev.setOnClickListener(new ControlCenterActionClick(view, (byte) 14));
                b.mpIvPlayPause.setOnClickListener(new ControlCenterActionClick(view, (byte) 15));
                b.mpIvNext.setOnClickListener(new ControlCenterActionClick(view, (byte) 16));
                b.themeBgMp.setOnClickListener(new ControlCenterActionClick(view, (byte) 17));
                // Touch listeners, not click listeners, so every move of a drag updates the level.
                b.cvBrightness.setOnTouchListener(new ControlCenterUiListener(view, (byte) 1));
                b.cvVolume.setOnTouchListener(new ControlCenterUiListener(view, (byte) 2));
                // The toast starts invisible, and ControlCenterAnimationEnd kind 2 later fades it
                // out again.
                b.tvToast.setAlpha(0f);
                return;
            }
            case 14:
                b.mpIvPlayPause.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.notification_mp_ic_pause));
                return;
            // Covers kind 15 and any kind not listed above, all of which show the play icon.
            default:
                b.mpIvPlayPause.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(R.drawable.notification_mp_ic_play));
        }
    }

    static void showBluetooth(ControlCenterView view, boolean on) {
        setToggle(view.binding.ivBlueTooth, on,
                on ? R.drawable.control_center_ic_bluetooth_on : R.drawable.control_center_ic_bluetooth_off);
    }

    /**
     * The look of a round toggle: its icon, the on/off circle and, for tinted theme icons, the
     * on/off colour.
     */
    static void setToggle(ImageTheme toggle, boolean on, int iconRes) {
        // The icon comes from the theme's cc config, so an icon pack can replace it.
        toggle.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(iconRes));
        toggle.setBackgroundResource(on ? R.drawable.control_center_bg_circle_enable : R.drawable.control_center_bg_circle_default);
        // Only icon_style 0 gets a tint. A colour filter set earlier is not cleared for other
        // styles.
        if (IconPackManager.get().themeConfig.cc.icon_style == 0) {
            toggle.setColorFilter(on ? IconPackManager.get().themeConfig.cc.getIcon_color_select()
                    : IconPackManager.get().themeConfig.cc.getIcon_color());
        }
    }

    /**
     * Brightness (0-255 of the system setting) and music volume as the filled part of their bars.
     */
    static void updateBars(ControlCenterView view) {
        ControlCenterBinding b = view.binding;
        // 128 is used if the brightness setting can't be found.
        int brightness = Settings.System.getInt(view.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        View selected = b.themeBgBrightnessSelected;
        android.view.ViewGroup.LayoutParams lp = selected.getLayoutParams();
        // Float division keeps the ratio; for example, brightness 128 on a 300 px track gives 300
        // * 128 / 255 = 150.6, truncated to 150 px.
        lp.height = (int) (b.themeBgBrightness.getHeight() * brightness / 255f);
        selected.setLayoutParams(lp);
        // Steps: 0 to 84 uses icon 0, 85 to 169 uses icon 1, and 170 and up uses icon 2.
        int icon = brightness < 85 ? R.drawable.control_center_ic_brightness_0
                : brightness < 170 ? R.drawable.control_center_ic_brightness_1 : R.drawable.control_center_ic_brightness_2;
        b.ivBrightnessChange.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(icon));
        // The volume bar is left to the view's own updateVolume.
        view.updateVolume();
    }

}
