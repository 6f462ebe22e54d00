package unnamed;

/**
 * Told the new label typed for a home item.
 */
public interface LabelCallback {
    void onLabelChanged(String label);
}
