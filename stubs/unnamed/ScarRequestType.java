package unnamed;

/**
 * Stands in for Google Mobile Ads' SCAR request type enum, in the value SignalBuilder starts from.
 */
public enum ScarRequestType {
    SCAR_REQUEST_TYPE_UNSPECIFIED
}
