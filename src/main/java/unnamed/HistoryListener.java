package unnamed;

/**
 * The screen a history list belongs to (the calculator's HistoryActivity).
 */
public interface HistoryListener {
}
