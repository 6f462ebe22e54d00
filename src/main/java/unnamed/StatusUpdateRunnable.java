/*
 * Picks one overlay's status row by kind, chooses the text shown there, then sets the airplane,
 * wifi and mobile-data indicators from values captured at construction. Nothing is touched while
 * the binding or views object is still null. Kind 0 casts the view to LockScreenView and any other
 * kind to NotificationCenterView, so the view passed in must match its kind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.launcher.launcher2022.R;

/**
 * The minute tick on the overlay status rows. Kind 0: the lock screen (its own status text first,
 * then the general one, then the carrier). Kind 1: the notification centre (the general text,
 * then the carrier). Both show wifi with its level (0..3) or, on mobile data, the carrier name,
 * and the airplane icon.
 */
public final class StatusUpdateRunnable implements Runnable {
    public final View view;
    public final String statusText;
    public final String lockScreenText;
    public final int signalType;
    public final int signalLevel;
    public final String networkName;
    public final boolean airplaneMode;
    public final byte kind;

    public StatusUpdateRunnable(View view, String statusText, String lockScreenText, int signalType, int signalLevel,
                                String networkName, boolean airplaneMode, byte kind) {
        this.view = view;
        this.statusText = statusText;
        this.lockScreenText = lockScreenText;
        this.signalType = signalType;
        this.signalLevel = signalLevel;
        this.networkName = networkName;
        this.airplaneMode = airplaneMode;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text;
        ImageView wifiView;
        TextView mobileDataText;
        TextView networkText;
        ImageView airPlaneView;
        // Both branches fill the same four locals so the indicator code below is shared; every
        // kind other than 0 takes the notification-centre path.
        if (kind == 0) {
            LockScreenBinding binding = ((LockScreenView) view).binding;
            if (binding == null) {
                return;
            }
            text = !isEmpty(lockScreenText) ? lockScreenText : statusText;
            wifiView = binding.wifiView;
            mobileDataText = binding.mobileDataText;
            networkText = binding.networkText;
            airPlaneView = binding.airPlaneView;
        } else {
            NotificationCenterViews views = ((NotificationCenterView) view).views;
            if (views == null) {
                return;
            }
            text = statusText;
            wifiView = views.wifiView;
            mobileDataText = views.mobileDataText;
            networkText = views.networkText;
            airPlaneView = views.airPlaneView;
        }
        // An empty chosen text falls back to the carrier name read through the view's context,
        // e.g. kind 1 with an empty statusText shows the carrier.
        if (isEmpty(text)) {
            text = CarrierNameHelper.getCarrierName(view.getContext());
        }
        networkText.setText(text);
        airPlaneView.setVisibility(airplaneMode ? View.VISIBLE : View.GONE);
        switch (signalType) {
            case 0:
                wifiView.setVisibility(View.VISIBLE);
                // The level is clamped into 0..3 before indexing WIFI_LEVELS, so -1 shows wifi_0
                // and 5 shows wifi_3.
                wifiView.setImageResource(WIFI_LEVELS[Math.max(0, Math.min(3, signalLevel))]);
                mobileDataText.setVisibility(View.GONE);
                break;
            case 1:
                wifiView.setVisibility(View.GONE);
                // The carrier label is hidden when networkName is null or empty, but setText still
                // receives that value.
                mobileDataText.setVisibility(isEmpty(networkName) ? View.GONE : View.VISIBLE);
                mobileDataText.setText(networkName);
                break;
            // Any other signal type, such as -1 for none, hides both indicators.
            default:
                wifiView.setVisibility(View.GONE);
                mobileDataText.setVisibility(View.GONE);
        }
    }

    /** Light icons: the overlays sit on a dark wallpaper or blur. */
    private static final int[] WIFI_LEVELS = {
            R.drawable.status_bar_ic_wifi_0, R.drawable.status_bar_ic_wifi_1,
            R.drawable.status_bar_ic_wifi_2, R.drawable.status_bar_ic_wifi_3};

    /**
     * Treats null like the empty string, so each fallback above covers both.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
