// Stand-in for an internal class of the ironSource SDK (not served; obfuscated se): an ad listener
// DispatchRunnable2 hands events to.
package com.ironsource;

public class se {
}
