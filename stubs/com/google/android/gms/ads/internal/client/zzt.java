// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): an ad event a
// ForwardingListener hands on.
package com.google.android.gms.ads.internal.client;

public class zzt {
}
