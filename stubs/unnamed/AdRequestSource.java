package unnamed;

/**
 * Stands in for the sources an ad request is put together from (Google Mobile Ads' request builder
 * role, under an invented name), as MultiTask reads them.
 */
public class AdRequestSource {
    public Object appSetIdProvider;
    public Object utils;
    public Object config;
    public Object versionInfo;
    public Object applicationInfo;
    public Object requestSource;
    public Object items;
    public Object packageInfo;
    public Object packageName;
}
