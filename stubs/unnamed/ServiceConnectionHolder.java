// Stand-in for a renamed internal of a copied SDK: the service connection of a connection manager.
package unnamed;

public class ServiceConnectionHolder {
    public Object manager;
}
