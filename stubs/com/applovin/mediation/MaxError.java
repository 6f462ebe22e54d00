// Stand-in for AppLovin MAX's MaxError (ad SDK, not served): an error's code and message.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
