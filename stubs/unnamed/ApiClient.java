// Stand-in for Play services' Api.Client (not served).
package unnamed;

public interface ApiClient {
    void disconnect();
}
