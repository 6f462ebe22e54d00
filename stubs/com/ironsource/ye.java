// Stand-in for an internal class of the ironSource SDK (not served; obfuscated ye): the event
// DispatchRunnable2 hands on.
package com.ironsource;

public class ye {
}
