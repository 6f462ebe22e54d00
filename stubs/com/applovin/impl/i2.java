// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated i2): lambda a; no SDK runs here.
package com.applovin.impl;

import org.json.JSONObject;

public class i2 {
    public static void a(i2 owner, String name, h2 state, JSONObject values) {
    }
}
