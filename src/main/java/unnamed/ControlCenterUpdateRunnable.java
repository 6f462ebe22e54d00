/*
 * Applies a snapshot of network state, taken by whoever builds it, to the panel's status row. Its
 * values are final, so each update needs a new instance.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;

/**
 * The minute tick on a visible control centre: its status row shows wifi with its level (or the
 * carrier name on mobile data) and the airplane icon.
 */
public final class ControlCenterUpdateRunnable implements Runnable {
    public final ControlCenterView view;
    public final int signalType;
    public final int signalLevel;
    public final String networkName;
    public final boolean airplaneMode;

    public ControlCenterUpdateRunnable(ControlCenterView view, int signalType, int signalLevel, String networkName, boolean airplaneMode) {
        this.view = view;
        this.signalType = signalType;
        this.signalLevel = signalLevel;
        this.networkName = networkName;
        this.airplaneMode = airplaneMode;
    }

    @Override
    public void run() {
        ControlCenterBinding binding = view.binding;
        // The panel may not have a binding yet; in that case there is nothing to update.
        if (binding == null) {
            return;
        }
        binding.statusBarIvAirPlane.setVisibility(airplaneMode ? View.VISIBLE : View.GONE);
        // Signal type 0 shows the wifi icon. Type 1 shows the network name if it is non-empty. Any
        // other type hides both.
        if (signalType == 0) {
            int[] levels = {R.drawable.status_bar_ic_wifi_0, R.drawable.status_bar_ic_wifi_1,
                    R.drawable.status_bar_ic_wifi_2, R.drawable.status_bar_ic_wifi_3};
            binding.statusBarIvWifi.setVisibility(View.VISIBLE);
            // Clamps to the four icons, so level 5 shows icon 3 and level -1 shows icon 0, and the
            // index never goes out of range.
            binding.statusBarIvWifi.setImageResource(levels[Math.max(0, Math.min(3, signalLevel))]);
            binding.tvMobileData.setVisibility(View.GONE);
        } else {
            binding.statusBarIvWifi.setVisibility(View.GONE);
            boolean showName = signalType == 1 && networkName != null && !networkName.isEmpty();
            binding.tvMobileData.setVisibility(showName ? View.VISIBLE : View.GONE);
            // Clears the text when it is hidden, so an old network name doesn't linger.
            binding.tvMobileData.setText(showName ? networkName : "");
        }
    }
}
