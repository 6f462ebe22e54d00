package unnamed;

/**
 * Stands in for the Facebook SDK's ExceptionAnalyzer, which turns off the SDK feature a crash came
 * from; no SDK feature runs here, so there is none to turn off.
 */
public final class ExceptionAnalyzer {
    private ExceptionAnalyzer() {
    }

    public static void analyze(Throwable error) {
    }
}
