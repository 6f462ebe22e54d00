// Stand-in for an internal class of the ironSource SDK (not served, obfuscated ue); only passed on.
package com.ironsource;

public class ue {
}
