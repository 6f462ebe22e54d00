// Stand-in for the AppLovin ad SDK (not served): a plain placeholder that lets the project's code run;
// a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
