package unnamed;

/**
 * Stands in for the result a RequestBuilder gives (a Google Mobile Ads internal under an invented
 * name).
 */
public interface RequestResult {
}
