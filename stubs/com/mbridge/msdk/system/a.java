// Stand-in for the Mintegral SDK's system initializer (ad SDK, not served; obfuscated a): c records the init result.
package com.mbridge.msdk.system;

public class a {
    public boolean initialized;

    public static void c(a owner, boolean success) {
        owner.initialized = success;
    }
}
