package unnamed;

/**
 * Stands in for the User Messaging Platform's debug flags of a consent request (an internal enum
 * under an invented name).
 */
public enum ConsentDebugFlag {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    GEO_OVERRIDE_REGULATED_US_STATE,
    GEO_OVERRIDE_OTHER,
    PREVIEWING_DEBUG_MESSAGES
}
