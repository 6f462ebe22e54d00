// Stand-in for the AppNext SDK's ad callback OnAdOpened (not served here).
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
