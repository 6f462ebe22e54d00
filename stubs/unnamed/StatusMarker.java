package unnamed;

/**
 * Stands in for the permission marker kotlinx.coroutines closes a job's child list with
 * (LIST_CHILD_PERMISSION), under an invented name.
 */
public final class StatusMarker {
    public final int permission;

    public StatusMarker(int permission) {
        this.permission = permission;
    }
}
