// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated a) and its nested listener; only passed on.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
