/*
 * Callback told either which app open ad loaded or that loading failed.
 */
package unnamed;

public interface AdLoadCallback2
{
    void onAdLoaded(LoadedAppOpenAd ad);
    void onAdFailed();
}
