package unnamed;

/**
 * Stands in for a provider of an AsyncResult (a Google Mobile Ads internal under an invented name).
 */
public interface ResultProvider {
    AsyncResult provide();
}
