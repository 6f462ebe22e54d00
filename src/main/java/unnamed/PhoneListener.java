package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import com.alnolor.base.utils.Tasks;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Phone state for the status bars and the lock screen: signal strength becomes the bar count
 * (TaskRunnable kind 24); a ringing or answered call takes the lock screen away.
 */
public final class PhoneListener extends PhoneStateListener {
    public final Application application;

    public PhoneListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        Tasks.call(new TaskRunnable(this, signalStrength, (byte) 24));
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        OverlayService service = OverlayService.overlayService;
        if (state != TelephonyManager.CALL_STATE_IDLE && service != null && service.lockScreen != null
                && service.lockScreen.getVisibility() == View.VISIBLE) {
            OverlayService.unlockScreenNow(service);
        }
    }
}
