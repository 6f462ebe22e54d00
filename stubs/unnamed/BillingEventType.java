package unnamed;

/**
 * Stands in for Play Billing's logged event kinds as DispatchRunnable4 names them.
 */
public enum BillingEventType {
    LICENSE_TESTER_BILLING_OVERRIDE
}
