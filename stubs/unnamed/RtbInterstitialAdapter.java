package unnamed;

/**
 * Stands in for the RTB interstitial adapter an InterstitialCallbackStub is made for (a Google
 * Mobile Ads internal under an invented name).
 */
public interface RtbInterstitialAdapter {
}
