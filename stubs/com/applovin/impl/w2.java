// Stand-in for an internal class of the AppLovin ad SDK (not served); only the members the first commit calls.
package com.applovin.impl;

public class w2 {
    public interface a {
        void a(n2 source, v2 target);
    }
}
