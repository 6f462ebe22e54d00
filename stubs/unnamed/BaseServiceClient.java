// Stand-in for Play services' BaseGmsClient (not served; no Play services here): a client that asks for its remote service and disconnects.
package unnamed;

import java.util.Set;

public class BaseServiceClient implements ApiClient {
    public AccountAccessor accountAccessor;
    public Set scopes;
    public boolean connected;

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        this.accountAccessor = accessor;
        this.scopes = scopes;
    }

    @Override
    public void disconnect() {
        connected = false;
    }
}
