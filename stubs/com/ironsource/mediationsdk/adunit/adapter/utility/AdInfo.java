// Stand-in for the ironSource ad info (not served); only passed on.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
