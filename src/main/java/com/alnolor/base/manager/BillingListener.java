/*
 * Callback base for billing events; empty defaults let subclasses override only what they need.
 */
package com.alnolor.base.manager;

import com.android.billingclient.api.BillingClient;

public abstract class BillingListener {
    public void purchased() {

    }

    public void queryPurchasesAsyncDone() {

    }

    public void initDone(BillingClient billingClient, boolean init) {

    }
}
