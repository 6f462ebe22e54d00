// Stand-in for a renamed internal of a copied SDK: the payload of a dispatched message.
package unnamed;

public class DispatchPayload {
    public Object value;
}
