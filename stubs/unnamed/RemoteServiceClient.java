// Stand-in for Play services' BaseGmsClient (play-services-base, not on the class path): a client of a remote service.
package unnamed;

public abstract class RemoteServiceClient {
    public ConnectionFailedListener connectionFailedListener;

    public abstract void getRemoteService(Object accountAccessor, Object requestArgs);

    public abstract Object getRequestArgs();
}
