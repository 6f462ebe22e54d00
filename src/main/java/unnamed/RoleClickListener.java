package unnamed;

/**
 * The screen whose role list was tapped (ItemClickAction kind 0).
 */
public final class RoleClickListener {
    public final Object host;

    public RoleClickListener(Object host) {
        this.host = host;
    }
}
