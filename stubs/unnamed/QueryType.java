// Stand-in for the Facebook SDK's in-app purchase product type (not served): in-app products or subscriptions.
package unnamed;

public enum QueryType {
    INAPP, SUBS
}
