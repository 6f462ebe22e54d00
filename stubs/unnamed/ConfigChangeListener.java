package unnamed;

/**
 * Stands in for the configuration listener ConfigSetAdapter implements (an SDK internal under an
 * invented name).
 */
public interface ConfigChangeListener {
    void onConfigChanged();
}
