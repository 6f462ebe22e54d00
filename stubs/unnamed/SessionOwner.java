// Stand-in for Firebase Sessions' lifecycle client as the copied lambda reads it (not served): its controller's pending request and dispatcher.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionOwner {
    public final Controller controller = new Controller();

    public static final class Controller {
        public Request request;
        public final Dispatcher dispatcher = new Dispatcher();
    }

    public static final class Request {
        public final AtomicBoolean inProgress = new AtomicBoolean();
    }

    public static final class Dispatcher {
        public Object store;
    }
}
