package unnamed;

/**
 * Told the number picked in LauncherUtils.showNumberPickerDialog.
 */
public interface NumberPickCallback {
    void onNumberPicked(int value);
}
