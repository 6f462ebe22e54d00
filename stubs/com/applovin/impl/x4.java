// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
package com.applovin.impl;

public class x4 {
    public interface b {
        void a(boolean success, Object result, Object error);
    }
}
