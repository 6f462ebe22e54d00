package unnamed;

/** Stands in for the Facebook SDK's InstrumentData.Type (crash-shield reports) as CrashReporter names it. */
public enum InstrumentType {
    CrashShield
}
