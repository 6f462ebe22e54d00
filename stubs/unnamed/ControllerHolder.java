// Stand-in for a renamed internal of a copied library: holds a controller to refresh.
package unnamed;

public class ControllerHolder {
    public interface Controller {
        void refresh();
    }

    public Controller controller;
}
