// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its ad settings
// store implementation (a zzg).
package com.google.android.gms.ads.internal.util;

public class zzj implements zzg {
}
