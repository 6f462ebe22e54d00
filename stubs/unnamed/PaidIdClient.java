package unnamed;

import java.io.IOException;

/**
 * Stands in for Google Mobile Ads' paid advertising-id client (under an invented name): fetch asks
 * the paid-id service for a signal; no such service is reachable here, so it fails as an
 * unreachable service would.
 */
public class PaidIdClient {
    public SignalValue fetch(String adId, String packageName, long parameter, Object option) throws IOException {
        throw new IOException("Paid id service unavailable");
    }
}
