package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A camera session's hook: submitted steps run when it is ready, the listener hears it end. */
public class SessionCallback {
    public final List<Runnable> steps = new ArrayList<>();
    public Runnable listener;

    public void submit(Runnable step) {
        steps.add(step);
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }
}
