package unnamed;

import android.os.IInterface;

/**
 * Stands in for Google Mobile Ads' ISignalCallback (an AIDL interface under an invented name).
 */
public interface SignalCallback extends IInterface {
}
