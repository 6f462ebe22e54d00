// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad's component graph (its parts as built by ReportManager.provide) and its configuration.
package unnamed;

public class AdComponent {
    public final Object[] parts;
    public Object config;

    public AdComponent(Object... parts) {
        this.parts = parts;
    }
}
