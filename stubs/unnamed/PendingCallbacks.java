// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a pending result that
// callback pairs (on success, on failure) are added to, kept in the order they came.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingCallbacks {
    public final byte kind;
    public final List<Object[]> callbacks = new ArrayList<>();

    public PendingCallbacks(byte kind) {
        this.kind = kind;
    }

    public void addCallbacks(Object onSuccess, Object onFailure) {
        callbacks.add(new Object[]{onSuccess, onFailure});
    }
}
