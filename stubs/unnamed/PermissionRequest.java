// Stand-in for FragmentManager's LaunchedFragmentInfo (androidx.fragment internals, private there): the fragment that
// asked for permissions and its request code, queued until the result comes.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;

public final class PermissionRequest {
    public static final ArrayDeque<PermissionRequest> pending = new ArrayDeque<>();
    public final String who;
    public final int requestCode;

    public PermissionRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }

    /** The manager's fragment whose tag is who (FragmentManager's lookup by internal id is not public). */
    public static Fragment findFragment(FragmentManager manager, String who) {
        return manager.findFragmentByTag(who);
    }
}
