// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad component bound to its view controller.
package unnamed;

public class ControllerBinding {
    public final AdComponent component;
    public final AdViewController controller;

    public ControllerBinding(AdComponent component, AdViewController controller) {
        this.component = component;
        this.controller = controller;
    }
}
