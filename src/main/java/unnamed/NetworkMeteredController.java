/*
 * ControllerBase subclass built from the given constraint trackers, with a prefixed logger tag.
 */
package unnamed;

public final class NetworkMeteredController extends ControllerBase {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(ConstraintTrackers trackers) {
        super(trackers);
    }
}
