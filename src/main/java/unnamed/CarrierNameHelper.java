package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Name of the mobile network the phone uses, or "" when there is none.
 */
public final class CarrierNameHelper {
    private CarrierNameHelper() {
    }

    public static String getCarrierName(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Hands the carrier name to the observer. */
    public static void load(Context context, androidx.lifecycle.Observer<Object> observer) {
        observer.onChanged(getCarrierName(context));
    }
}
