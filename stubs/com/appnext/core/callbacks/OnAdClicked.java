// Stand-in for the AppNext SDK's ad callback OnAdClicked (not served here).
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
