// Stand-in for Adjust (com.adjust.sdk, not served here): a third-party sharing setting to track;
// whether sharing is on (null: unchanged).
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    public final Boolean isEnabled;

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
