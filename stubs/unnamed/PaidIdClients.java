package unnamed;

import android.content.Context;

/**
 * Stands in for the factory of Google Mobile Ads' paid advertising-id clients (under an invented
 * name): one client per process.
 */
public final class PaidIdClients {
    private static PaidIdClient client;

    private PaidIdClients() {
    }

    public static synchronized PaidIdClient forContext(Context context) {
        if (client == null) {
            client = new PaidIdClient();
        }
        return client;
    }
}
