package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * The control centre's wifi toggle (kind 0, in the background): below Android 10 wifi is switched
 * directly, from 10 on the system's wifi panel opens; the button then shows the new state.
 */
public final class ClickTask implements Runnable {
    public final ClickHandler handler;
    public final byte kind;

    public ClickTask(ClickHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = handler.controlCenterView.getContext();
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean enabled = wifi != null && wifi.isWifiEnabled();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && wifi != null) {
            wifi.setWifiEnabled(!enabled);
            enabled = !enabled;
        } else {
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        new Handler(Looper.getMainLooper()).post(new DispatchTask((byte) 4, handler, enabled));
    }
}
