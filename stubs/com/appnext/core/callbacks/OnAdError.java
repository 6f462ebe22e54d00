// Stand-in for the AppNext SDK's ad callback OnAdError (not served here).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
