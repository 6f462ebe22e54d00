/*
 * Shows the limited monthly offer. It starts the billing client and, when initialisation succeeds,
 * queries the single monthly subscription and keeps its details. A reported purchase simply closes
 * the screen, and onDestroy releases the billing manager.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;

import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.manager.BillingListener;
import com.alnolor.base.manager.BillingManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

/**
 * The limited offer: the monthly subscription (IAPActivity.PRODUCT_MONTH), whose details the
 * billing client gives; IapSaleClickListener buys it (kind 1) or closes the screen (kind 0).
 */
public class IAPSaleActivity extends BaseAdsActivity {
    /**
     * Null until the query answers with at least one product; an empty reply leaves it null.
     */
    public ProductDetails productDetails;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BillingManager.initBillingClient(new BillingListener() {
            @Override
            public void initDone(BillingClient billingClient, boolean init) {
                if (init) {
                    QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(IAPActivity.PRODUCT_MONTH).setProductType(BillingClient.ProductType.SUBS).build();
                    // The reply is moved to the UI thread before the field is written, and only
                    // the first product of the list is kept.
                    billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                            .setProductList(Collections.singletonList(product)).build(), (result, list) -> runOnUiThread(() -> {
                        if (!list.isEmpty()) {
                            productDetails = list.get(0);
                        }
                    }));
                }
            }

            @Override
            public void purchased() {
                finish();
            }
        }, "IAP_sale_screen", false);
    }

    @Override
    public void onDestroy() {
        // Releases the billing manager before the superclass teardown, the same order as
        // IAPActivity.
        BillingManager.release();
        super.onDestroy();
    }
}
