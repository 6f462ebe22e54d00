// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). No store is reached and
// nothing is ever paid: connecting succeeds, purchase queries list no purchase, and a purchase flow ends with the
// user cancelling. With no catalog, each product asked for is offered (a subscription with one offer and one
// pricing phase of 0 USD). Only a test's own call to reportTestPurchase makes it report a purchase (to the listener of
// every connected client, and in later queries); the app's code never calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<BillingClient> CONNECTED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the library keeps it to reach the Play Store, and its build
     * throws IllegalArgumentException when it is null.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the store reports that productId of productType was bought. */
    public static void reportTestPurchase(String productId, String productType) {
        Purchase purchase = new Purchase(productId, productType, UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
        synchronized (OWNED) {
            OWNED.add(purchase);
        }
        for (BillingClient client : new ArrayList<>(CONNECTED)) {
            if (client.listener != null) {
                client.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase));
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * Setup always finishes with OK on the main thread here and onBillingServiceDisconnected is
     * never called, while the library reports errors such as BILLING_UNAVAILABLE and calls it when
     * the service drops.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            connected = true;
            CONNECTED.add(this);
            stateListener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        connected = false;
        CONNECTED.remove(this);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        post(() -> {
            if (!connected) {
                responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
                return;
            }
            List<Purchase> list = new ArrayList<>();
            synchronized (OWNED) {
                for (Purchase purchase : OWNED) {
                    if (purchase.getProductType().equals(params.getProductType())) {
                        list.add(purchase);
                    }
                }
            }
            responseListener.onQueryPurchasesResponse(ok(), list);
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        post(() -> {
            if (!connected) {
                responseListener.onAcknowledgePurchaseResponse(disconnected());
                return;
            }
            boolean found = false;
            synchronized (OWNED) {
                for (Purchase purchase : OWNED) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.acknowledged = true;
                        found = true;
                    }
                }
            }
            responseListener.onAcknowledgePurchaseResponse(found ? ok()
                    : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token."));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        post(() -> {
            if (!connected) {
                responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>());
                return;
            }
            List<ProductDetails> list = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                List<ProductDetails.SubscriptionOfferDetails> offers = null;
                if (ProductType.SUBS.equals(product.getProductType())) {
                    offers = Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(product.getProductId() + ".offer",
                            Collections.singletonList(new ProductDetails.PricingPhase("USD 0.00", 0, "USD"))));
                }
                list.add(new ProductDetails(product.getProductId(), product.getProductType(), offers));
            }
            responseListener.onProductDetailsResponse(ok(), list);
        });
    }

    /** The flow opens and the user leaves it without paying: USER_CANCELED reaches the listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return ok();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are dropped and build does not require this call, whereas the library's build
         * throws IllegalArgumentException when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * A no-op here, since only endConnection drops the connection; the library uses it to
         * reconnect a lost service before running a call.
         */
        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
