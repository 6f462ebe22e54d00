// Stand-in for the AppLovin MAX ad listener (not served); the first commit only passes it on.
package com.applovin.mediation;

public interface MaxAdListener {
}
