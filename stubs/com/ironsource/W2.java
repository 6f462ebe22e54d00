// Stand-in for an internal class of the ironSource SDK (not served, obfuscated W2); only passed on.
package com.ironsource;

public class W2 {
}
