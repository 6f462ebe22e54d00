package unnamed;

/**
 * The rules of an input dialog's text field (ConfigurableTextWatcher kind 5): whether it may be left
 * empty, and the tint its field takes.
 */
public final class InputPanelState {
    public boolean allowEmpty;
    public int tintColor;

    public InputPanelState(boolean allowEmpty, int tintColor) {
        this.allowEmpty = allowEmpty;
        this.tintColor = tintColor;
    }
}
