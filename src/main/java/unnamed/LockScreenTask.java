package unnamed;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Lock-screen changes run on OverlayService's handler: kind 0 unlocks, kind 1 shows the lock
 * screen.
 */
public final class LockScreenTask implements Runnable {
    public final OverlayService service;
    public final byte kind;

    public LockScreenTask(OverlayService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            OverlayService.unlockScreenNow(service);
        } else {
            OverlayService.showLockScreenNow(service);
        }
    }
}
