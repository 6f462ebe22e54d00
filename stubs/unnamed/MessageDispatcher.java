// Stand-in for a renamed internal of a copied SDK: hands payloads to its handler as messages, once prepared.
package unnamed;

import android.os.Handler;

public class MessageDispatcher {
    public Handler handler;
    public boolean prepared;

    public static void prepareDispatch(MessageDispatcher dispatcher) {
        dispatcher.prepared = true;
    }

    public static Handler getHandler(MessageDispatcher dispatcher) {
        return dispatcher.handler;
    }
}
