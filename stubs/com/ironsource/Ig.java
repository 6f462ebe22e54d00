// Stand-in for an internal class of the ironSource SDK (not served, obfuscated Ig); the first commit only passes it on.
package com.ironsource;

public class Ig {
}
