package unnamed;

/**
 * What a DialogBuilder's dialog will show: its message and whether back or an outside tap closes
 * it.
 */
public final class DialogParams {
    public CharSequence message;
    public boolean cancelable = true;
}
