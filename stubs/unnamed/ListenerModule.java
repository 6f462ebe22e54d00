// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's listener module.
package unnamed;

public class ListenerModule {
    public final ListenerBuilder builder;

    public ListenerModule(ListenerBuilder builder) {
        this.builder = builder;
    }
}
