// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad view's configuration: its owner and parameters.
package unnamed;

public class ViewConfig extends BaseConfig {
    public Object owner;
    public Object params;
}
