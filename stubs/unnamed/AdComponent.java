// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad's component graph (its parts as built by ReportManager.provide) and its configuration.
package unnamed;

public class AdComponent {
    public final Object[] parts;
    public Object config;
    /** The providers AnimatedDrawableFactory builds its parts from. */
    public LazyProvider executorProvider;
    public ContextSource contextSource;
    public LazyProvider scheduledExecutorProvider;
    public LazyProvider componentsProvider;

    public AdComponent(Object... parts) {
        this.parts = parts;
    }
}
