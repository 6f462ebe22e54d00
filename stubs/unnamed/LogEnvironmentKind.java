package unnamed;

/**
 * Stands in for Firebase Sessions' LogEnvironment.
 */
public enum LogEnvironmentKind {
    LOG_ENVIRONMENT_UNKNOWN,
    LOG_ENVIRONMENT_AUTOPUSH,
    LOG_ENVIRONMENT_STAGING,
    LOG_ENVIRONMENT_PROD
}
