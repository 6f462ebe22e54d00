// Stand-in for the AppNext SDK's ad callback OnAdClosed (not served here).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
