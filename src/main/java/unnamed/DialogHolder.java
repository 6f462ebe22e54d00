package unnamed;

/**
 * Holds a dialog for the button that closes it (MenuActionClickListener code 22).
 */
public final class DialogHolder {
    public Object dialog;

    public DialogHolder(Object dialog) {
        this.dialog = dialog;
    }
}
