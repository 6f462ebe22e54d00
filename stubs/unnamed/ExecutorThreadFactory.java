// Stand-in for Glide's GlideExecutor.DefaultThreadFactory: whether its threads may touch the network.
package unnamed;

public class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
}
