package unnamed;

/**
 * Stands in for an ad item an AdItemHolder holds (a Google Mobile Ads internal under an invented
 * name).
 */
public interface AdItem {
}
