package unnamed;

import android.os.IInterface;

/**
 * Stands in for Google Mobile Ads' INativeCustomTemplateAd (an AIDL interface under an invented
 * name).
 */
public interface NativeCustomTemplateAd extends IInterface {
}
