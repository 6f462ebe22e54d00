package unnamed;

/**
 * Stands in for a loaded ad as Google Mobile Ads' internals pass it (AdRequestHolder,
 * AdRequestContext, ListSelectionController; an invented name).
 */
public interface LoadedAd {
}
