// Stand-in for AppLovin's internal (com.applovin:applovin-sdk, not served here; obfuscated g): an
// ad view controller, as AdViewRunnable hands it on.
package com.applovin.impl.adview;

public class g {
}
