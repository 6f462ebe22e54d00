// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated g3); only passed on.
package com.applovin.impl;

public class g3 {
}
