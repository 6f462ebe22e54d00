/*
 * Three modes: STRICT, LOG and QUIET.
 */
package unnamed;

public enum LoggingMode {
    STRICT,
    LOG,
    QUIET;
}
