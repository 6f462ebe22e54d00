// Stand-in for the AppLovin SDK's full-screen ad view observer (not served); the first commit only passes it on.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
