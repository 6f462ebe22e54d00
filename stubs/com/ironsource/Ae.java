// Stand-in for an internal class of the ironSource SDK (not served; obfuscated Ae): the options of
// a load (Ge.p).
package com.ironsource;

public class Ae {
}
