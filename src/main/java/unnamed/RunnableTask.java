/*
 * Each kind is one refresh of a LockScreenView's binding. Kinds 1, 4 and 5 post their view work to
 * the main looper, and the others touch views directly, so they must run on the main thread. Kinds
 * 6 and 7 run kinds 0 and 8 in turn. Kinds 2, 3 and anything above 8 fall to the default help
 * pulse.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;

/**
 * Refreshes of the lock screen. 0: signal strength and network name. 1 (background): the lock
 * wallpaper of the active style behind it (else the device's). 4: the screen came on, so the
 * fingerprint reader listens again. 5 (background): fingerprint listening starts on the main thread. 6: focus came back; status row
 * again. 7: first fill after construction. 8: battery and airplane mode. 9: the first-run help
 * pulses once.
 */
public final class RunnableTask implements Runnable {
    public final LockScreenView view;
    public final byte kind;

    public RunnableTask(LockScreenView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        LockScreenBinding b = view.binding;
        Context context = view.getContext();
        switch (kind) {
            case 0: {
                // With no Application instance, the signal icon gets level 0.
                Application app = Application.instance;
                ControlCenterView.setSignalIcon(b.signalView, app == null ? 0 : app.counter);
                b.networkText.setText(CarrierNameHelper.getCarrierName(context));
                return;
            }
            case 1: {
                Drawable wallpaper = null;
                try {
                    // Any failure while loading leaves wallpaper null and is only logged.
                    Bitmap chosen = LauncherUtils.loadLsWallpaper(context, Application.instance.getDatabase().getActiveWallpaper());
                    // If the active style yields no bitmap, the device wallpaper drawable is used
                    // instead.
                    wallpaper = chosen != null ? new BitmapDrawable(context.getResources(), chosen) : WallpaperManager.getInstance(context).getDrawable();
                } catch (Exception e) {
                    ErrorLogger.log(e, "lock wallpaper");
                }
                // Copied into a final local so that the posted lambda can capture it.
                final Drawable background = wallpaper;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Null here means the load failed, so the bundled bg_start picture is shown.
                    if (background != null) {
                        b.bgView.setImageDrawable(background);
                    } else {
                        b.bgView.setImageResource(R.drawable.bg_start);
                    }
                });
                return;
            }
            case 4:
            case 5:
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Checked when the post runs, not when it was queued, so a view hidden in
                    // between, or one already listening, does not start auth again.
                    if (view.getVisibility() == View.VISIBLE && !view.fingerprintActive) {
                        view.startFingerprintAuth();
                    }
                });
                return;
            case 6:
            case 7:
                new RunnableTask(view, (byte) 0).run();
                new RunnableTask(view, (byte) 8).run();
                return;
            case 8: {
                Application app = Application.instance;
                if (app != null) {
                    // A negative level is clamped to 0, and the level is scaled by 100 into the
                    // drawable level range 0 to 10000. For example, 57 gives 5700.
                    b.batteryView.setImageLevel(Math.max(0, app.batteryLevel) * 100);
                    b.batteryView.setActivated(app.isCharging);
                }
                // The global setting defaults to 0, so an unset value counts as airplane mode off.
                boolean airplane = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
                b.airPlaneView.setVisibility(airplane ? View.VISIBLE : View.GONE);
                // The Wi-Fi icon shows only when an Application instance exists and reports a
                // connection.
                b.wifiView.setVisibility(app != null && app.isWifiConnected() ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                // The help starts 40 dp low and slides up over 600 ms. setListener(null) drops any
                // listener left from an earlier animation.
                b.helpLayout.setTranslationY(BaseUtils.genpx(context, 40));
                b.helpLayout.animate().translationY(0f).setDuration(600L).setListener(null).start();
        }
    }
}
