// Stand-in for OkHttp 5's RoutePlanner.Plan (OkHttp 4 has no such type): a connection attempt that is ready
// once its connection exists.
package unnamed;

public class ConnectPlan {
    public PooledConnection connection;

    public boolean isReady() {
        return connection != null;
    }

    public ConnectResult startConnect() {
        return new ConnectResult(this, null, null);
    }

    public ConnectResult finishConnect() {
        connection = new PooledConnection();
        return new ConnectResult(this, null, null);
    }

    public PooledConnection handleSuccess() {
        return connection;
    }
}
