package unnamed;

/**
 * Told when the splash screen may go on: NativeAdsManager.showSplashAd calls proceed() once the
 * splash ad was shown or failed to load.
 */
public interface SplashCallback {
    void proceed();
}
