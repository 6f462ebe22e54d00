package unnamed;

/**
 * Stands in for the listener interface ListSelectionController implements (a Google Mobile Ads
 * internal under an invented name).
 */
public interface ListSelectionListener {
    void onAdLoaded(LoadedAd ad);
}
