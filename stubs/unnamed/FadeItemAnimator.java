// Stand-in for RecyclerView's DefaultItemAnimator internals: its pending and running change animations and their duration.
package unnamed;

import java.util.ArrayList;

public class FadeItemAnimator {
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public long changeDuration = 250;
}
