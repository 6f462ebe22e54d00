package unnamed;

/**
 * One calculation kept in the calculator's history: the formula as typed and its result.
 */
public class HistoryEntry {
    public final String formula;
    public final String result;

    public HistoryEntry(String formula, String result) {
        this.formula = formula;
        this.result = result;
    }
}
