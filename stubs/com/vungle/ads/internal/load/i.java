// Stand-in for an internal class of the Vungle SDK (not served, obfuscated i); only passed on.
package com.vungle.ads.internal.load;

public class i {
}
