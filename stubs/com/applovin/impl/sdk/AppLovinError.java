// Stand-in for an internal class of the AppLovin ad SDK (not served): an error with its code.
package com.applovin.impl.sdk;

public class AppLovinError {
    private final int code;

    public AppLovinError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
