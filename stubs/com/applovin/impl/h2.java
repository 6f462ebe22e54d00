// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated h2); only passed on.
package com.applovin.impl;

public class h2 {
}
