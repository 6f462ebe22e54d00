// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): told
// whether a mediated ad loaded.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT ad);

    void onFailure(AdError error);
}
