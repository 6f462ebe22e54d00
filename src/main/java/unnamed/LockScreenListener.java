package unnamed;

/**
 * What the lock screen asks of its owner (OverlayService): remove it once the user unlocked.
 */
public interface LockScreenListener {
    void unLock();
}
