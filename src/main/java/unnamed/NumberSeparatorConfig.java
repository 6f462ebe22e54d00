package unnamed;

/**
 * The pattern that splits a displayed number at its decimal separator: "," unless the locale
 * groups with "," (then the decimal separator is ".").
 */
public final class NumberSeparatorConfig {
    public static String separatorRegex = ",";

    private NumberSeparatorConfig() {
    }
}
