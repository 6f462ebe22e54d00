package unnamed;

/**
 * The screen a history list belongs to (the calculator's HistoryActivity): it gets the tapped entry.
 */
public interface HistoryListener {
    void onHistoryClick(HistoryEntry entry);
}
