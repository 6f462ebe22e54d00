package unnamed;

/**
 * Receives the code typed on a KeyBoardPIN once its 4 or 6 digits are in.
 */
public interface PinListener {
    void onPinEntered(String pin);
}
