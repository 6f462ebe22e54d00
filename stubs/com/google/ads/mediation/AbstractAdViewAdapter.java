// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the
// AdMob adapter base that mediation listeners are told about.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
