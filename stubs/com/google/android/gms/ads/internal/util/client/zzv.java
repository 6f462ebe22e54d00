// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the listener an
// AdItemHolder keeps from its configuration.
package com.google.android.gms.ads.internal.util.client;

public interface zzv {
}
