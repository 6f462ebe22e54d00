// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated i); only passed on.
package com.applovin.impl;

public class i {
}
