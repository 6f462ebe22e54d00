package unnamed;

/**
 * Told the text confirmed in an InputDialog.
 */
public interface InputCallback {
    void onInput(InputDialog dialog, CharSequence input);
}
