// Stand-in for Google Mobile Ads' AdMob adapter (com.google.android.gms:play-services-ads, not served here):
// the key under which AdMob network extras are passed in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
