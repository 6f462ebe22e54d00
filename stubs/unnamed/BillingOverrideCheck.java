// Stand-in for an internal of Play Billing (not served): the callback of the license tester's billing override check.
package unnamed;

import android.util.Log;

public class BillingOverrideCheck {
    public com.android.billingclient.api.p logger = new com.android.billingclient.api.p();
    public byte operation;
    public ValueConsumer onResult;
    public Runnable onNoOverride;

    /** A failed check runs the flow without an override. */
    public void onFailure(Throwable error) {
        Log.w("BillingClient", "billing override check failed", error);
        onNoOverride.run();
    }
}
