package unnamed;

/**
 * Stands in for the listener interface ActionDispatcher implements (an SDK's event interface under
 * an invented name).
 */
public interface ActionListener {
    void onSelect(ActionRequest request);

    void onMove(ActionRequest request);

    void onRemove(ActionRequest request);

    void setAutoStart(boolean value);

    void setVibrate(boolean value);

    void onClear();
}
