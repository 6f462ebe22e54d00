package unnamed;

/**
 * Stands in for Google datatransport's ClientInfo.ClientType.
 */
public enum ClientType {
    UNKNOWN,
    ANDROID_FIREBASE
}
