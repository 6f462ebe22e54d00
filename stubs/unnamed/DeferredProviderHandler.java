// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// told when a deferred component becomes available.
package unnamed;

public interface DeferredProviderHandler {
    void handle(ComponentProvider provider);
}
