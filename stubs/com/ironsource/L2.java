// Stand-in for an internal class of the ironSource SDK (not served, obfuscated L2); only passed on.
package com.ironsource;

public class L2 {
}
