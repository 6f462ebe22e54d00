/*
 * Pairs a per-constraint predicate with its inverse, chosen by mode. check asks whether a work
 * item declares the constraint: charging, battery not low, network type 2, network type 3 (or type
 * 6 on API 30 and above), or storage not low. checkInverted casts the reported status to Boolean
 * or NetworkStatus and says whether it fails that constraint. Mode 4 and any unknown mode fall
 * through to the storage case in both methods, so the two switches must stay aligned when a mode
 * is added.
 */
package unnamed;

import android.os.Build;

public final class ConditionCheck extends ControllerBase {
    public final byte mode;

    public ConditionCheck(ConstraintSource controller, byte mode) {
        super(controller);
        this.mode = mode;
    }

    @Override
    public final boolean check(WorkItem cursor) {
        switch (mode) {
            case 0:
                return cursor.constraints.requiresCharging;
            case 1:
                return cursor.constraints.requiresBatteryNotLow;
            case 2:
                return cursor.constraints.networkType == 2;
            case 3:
                // On API 30 and above, network type 6 is accepted the same way as type 3.
                return (cursor.constraints.networkType == 3) || (Build.VERSION.SDK_INT >= 30 && cursor.constraints.networkType == 6);
            case 4:
            default:
                return cursor.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean checkInverted(Object status) {
        switch (mode) {
            case 0:
                return !(boolean)status;
            case 1:
                return !(boolean)status;
            case 2: {
                NetworkStatus network = (NetworkStatus) status;
                // From API 26 the network must be both connected and validated; below that, being
                // connected is enough.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!network.connected || !network.validated) {
                        return true;
                    }
                } else if (!network.connected) {
                    return true;
                }
                return false;
            }
            case 3: {
                NetworkStatus network = (NetworkStatus) status;
                return !(network.connected && !network.metered);
            }
            case 4:
            default:
                return !(boolean)status;
        }
    }
}
