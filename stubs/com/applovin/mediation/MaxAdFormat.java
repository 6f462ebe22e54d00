// Stand-in for the AppLovin MAX ad format (not served); the first commit only passes it on.
package com.applovin.mediation;

public class MaxAdFormat {
}
