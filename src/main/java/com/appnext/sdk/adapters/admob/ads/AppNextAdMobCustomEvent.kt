/*
 * Adapts Appnext interstitial callbacks to the AdMob custom-event interstitial API. Each inner
 * class wraps one CustomEventInterstitialListener from the mediation layer. When the matching
 * Appnext callback fires, it calls the corresponding method on that listener, so one listener can
 * be shared by all five wrappers. Pause and resume do nothing, and the remaining
 * CustomEventInterstitial members are left to subclasses.
 */
package com.appnext.sdk.adapters.admob.ads

import com.appnext.core.AppnextAdCreativeType
import com.appnext.core.callbacks.OnAdClicked
import com.appnext.core.callbacks.OnAdClosed
import com.appnext.core.callbacks.OnAdError
import com.appnext.core.callbacks.OnAdLoaded
import com.appnext.core.callbacks.OnAdOpened
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener

/**
 * This is the helper for AppNext AdMob Custom Event.
 *
 */
 abstract class AppNextAdMobCustomEvent  : CustomEventInterstitial {


     /**
      * APP_NEXT_DOMAIN is the error domain on every AdError built in this class.
      */
     companion object {
        const val AppNextConfigurationExtraKey = "AppnextConfiguration"
         const val APP_NEXT_DOMAIN = "com.appnext"
    }


    /**
     * Listener for AppNext on ad failed to load
     */
     inner class AppNextOnAdFailedToLoad(private val listener: CustomEventInterstitialListener) : OnAdError {
        /**
         * Matches the Appnext error text exactly. Only "No Ads" gets code 9, and the other known
         * messages get code 0. Any unrecognised text, including a different casing, is reported as
         * "Internal error" with code 0, so the original text is not passed on.
         */
        override fun adError(str: String) {
            when (str) {
                "Internal error" -> listener.onAdFailedToLoad(AdError(0,"Internal error", APP_NEXT_DOMAIN))
                "No Ads" -> listener.onAdFailedToLoad(AdError(9,"No Ads", APP_NEXT_DOMAIN))
                "Connection Error" -> listener.onAdFailedToLoad(AdError(0,"Connection Error", APP_NEXT_DOMAIN))
                "No market installed on the device" -> listener.onAdFailedToLoad(AdError(0,"No market installed on the device", APP_NEXT_DOMAIN))
                "Timeout" -> listener.onAdFailedToLoad(AdError(0,"Timeout", APP_NEXT_DOMAIN))
                else -> listener.onAdFailedToLoad(AdError(0,"Internal error", APP_NEXT_DOMAIN))
            }
        }
    }

    /**
     * Listener for AppNext on ad loaded
     */
     inner class AppNextOnAdLoaded(private val listener: CustomEventInterstitialListener) : OnAdLoaded {
        /**
         * Both arguments are ignored, so every successful Appnext load is reported as a plain load
         * with no creative details.
         */
        override fun adLoaded(str: String?, appnextAdCreativeType: AppnextAdCreativeType?) {
            listener.onAdLoaded()
        }
    }
    /**
     * Listener for AppNext on ad opened
     */
     inner class AppNextOnAdOpened(private val listener: CustomEventInterstitialListener) : OnAdOpened {
        override fun adOpened() {
            listener.onAdOpened()
        }
    }

    /**
     * Listener for AppNext on ad clicked
     */
     inner class AppNextOnAdClicked(private val listener: CustomEventInterstitialListener) : OnAdClicked {
        override fun adClicked() {
            listener.onAdClicked()
        }
    }

    /**
     * Listener for AppNext on ad closed
     */
     inner class AppNextOnAdClosed(private val listener: CustomEventInterstitialListener) : OnAdClosed {
        override fun onAdClosed() {
            listener.onAdClosed()
        }
    }

    /**
     * Pausing and resuming change nothing here.
     */
    override fun onPause() {}
    override fun onResume() {}
  }
