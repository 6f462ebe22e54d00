// Stand-in for an internal class of the Vungle SDK (not served, obfuscated s); only passed on.
package com.vungle.ads.internal.util;

public class s {
}
