package unnamed;

/**
 * Stands in for the field object UsageStatsSample's schema names (obfuscated ju5; protobuf-lite).
 * The schema is blanked in these copies, so it only marks the field.
 */
public final class UsageStatsField {
    public static final UsageStatsField m = new UsageStatsField();
}
