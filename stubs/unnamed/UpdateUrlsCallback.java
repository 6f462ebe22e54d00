package unnamed;

import android.os.IInterface;

/**
 * Stands in for Google Mobile Ads' IUpdateUrlsCallback (an AIDL interface under an invented name).
 */
public interface UpdateUrlsCallback extends IInterface {
}
