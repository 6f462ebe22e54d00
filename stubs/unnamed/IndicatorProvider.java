// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the provider of the loading indicator.
package unnamed;

public interface IndicatorProvider extends ValueProvider {
    @Override
    LoadingIndicator provide();
}
