// Stand-in for a renamed internal of Google's datatransport runtime (not served): gives transports by name.
package unnamed;

import android.content.Context;


public class TransportHub {
    private static TransportHub instance;

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new TransportHub();
    }

    public static synchronized TransportHub getInstance() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }

    public Factory newFactory(Destination destination) {
        return new Factory();
    }

    public static class Factory {
        public ReportTransport getTransport(String name, EncodingName encoding, Object transform) {
            return new ReportTransport(name);
        }
    }
}
