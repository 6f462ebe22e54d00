// Stand-in for a renamed internal of Firebase (Components / Remote Config / Crashlytics; not served);
// a provider of a component.
package unnamed;

public interface ComponentProvider {
    Object get();
}
