// Stand-in for the pooled object type StateHolderBase.enqueue keeps (up to 20).
package unnamed;

public class PooledObject {
}
