/*
 * Drives one shared Play Billing client held in static state: initBillingClient connects and
 * reports through BillingListener.initDone, launchBillingFlow starts a subscription purchase, and
 * queryPurchasesAsync refreshes stored ownership. Purchase results arrive in the update listener,
 * which marks each purchased product id owned in BaseSettings, acknowledges unacknowledged
 * purchases, and logs an analytics hit when a placement was given. launchBillingFlow and
 * queryPurchasesAsync dereference the static client, so they must run after initDone reports true
 * and before release. updatePurchase chains connect, query and release for a background refresh.
 */
package com.alnolor.base.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;

import java.util.List;

import unnamed.ListHelper;

public class BillingManager {
    /**
     * The only client used by every static method; null before the first init and after release,
     * and replaced on each initBillingClient call.
     */
    private static BillingClient billingClient;
    /**
     * Read when callbacks fire rather than captured, so the most recent initBillingClient call
     * decides who hears purchased() and initDone().
     */
    private static BillingListener billingListener;

    /**
     * Only subscription products get a price: the first pricing phase of the first offer; in-app
     * products and offers without phases return "N/A".
     */
    public static String getPrice(ProductDetails productDetails) {
        String priceStr = "N/A";
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            final List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                // Takes whichever offer and phase the library lists first, which need not be the
                // recurring base price.
                final List<ProductDetails.PricingPhase> pricingPhases = subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList();
                if (pricingPhases != null && !pricingPhases.isEmpty()) {
                    ProductDetails.PricingPhase pricingPhase = pricingPhases.get(0);
                    priceStr = pricingPhase.getFormattedPrice();
                    long price = pricingPhase.getPriceAmountMicros();
                    String currencyCode = pricingPhase.getPriceCurrencyCode();
                    // The log converts micros to units, e.g. 4990000 micros prints as 4.99.
                    Log.d(priceStr + " " + (price / 1000000.0d) + " " + currencyCode);
                }
            }
        }
        return priceStr;
    }

    /**
     * placement and startScreen are used only for the analytics event in the update listener; the
     * listener field is set before building so callbacks see it.
     */
    public static void initBillingClient(BillingListener billingListenerIn, final String placement, boolean startScreen) {
        billingListener = billingListenerIn;
        if (billingClient != null) {
            // Ending the previous client first keeps a single live connection.
            billingClient.endConnection();
            billingClient = null;
        }

        billingClient = BillingClient.newBuilder(BaseApplication.getInstance())
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                        Log.d("onPurchasesUpdated " + billingResult.getResponseCode() + " - " + placement + " " + list);
                        // Analytics fire only for a non-empty placement, so updatePurchase, which
                        // passes "", never logs a hit; only the first purchase and its first
                        // product are reported.
                        if (!TextUtils.isEmpty(placement) && list != null && !list.isEmpty()) {
                            Log.d("list size " + list.size());
                            Purchase purchase1 = list.get(0);
                            Log.d("purchase product size " + purchase1.getProducts().size());
                            if (!purchase1.getProducts().isEmpty()) {
                                // "IAP_screen" selects the IAP event name; any other placement is
                                // logged as the limited-offer screen.
                                boolean isScreen1 = placement.equals("IAP_screen");
                                String skuId = purchase1.getProducts().get(0);
                                Log.d("skuId " + skuId);

                                // Builds the result label, e.g. response code 1 gives
                                // "fail_user_canceled"; codes getMsgStatus does not know give just
                                // "fail_".
                                String purchase = "fail_" + getMsgStatus(billingResult.getResponseCode());
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    purchase = "success";
                                }

                                // Plan type comes from substrings, checked week before year:
                                // "subs_premium_week" gives week, "subs_premium_year" gives year,
                                // and "subs_premium_month_50" falls to the month default.
                                String type = "month";
                                if (skuId.contains("week")) {
                                    type = "week";
                                } else if (skuId.contains("year")) {
                                    type = "year";
                                }

                                LogManager.logHitIAP(isScreen1 ? "hit_Purchase_screen_IAP" : "hit_Purchase_screen_LimitedOffer", skuId, type, startScreen ? "after_splash" : "icon_home", purchase);
                            }
                        }
                        // ITEM_ALREADY_OWNED is handled like OK, and purchased() fires for both
                        // even when the list is null or empty.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK || billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            if (list != null && !list.isEmpty()) {
                                for (Purchase purchase : list) {
                                    // Only PURCHASED marks products owned; other states are logged
                                    // and leave stored ownership unchanged.
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        for (String skuId : purchase.getProducts()) {
                                            Log.v("purchase PURCHASED " + skuId);
                                            BaseSettings.getInstance().setPurchase(skuId, true);
                                        }
                                        // Acknowledges by purchase token; the response is not
                                        // inspected, so the products stay marked owned whatever it
                                        // returns.
                                        if (!purchase.isAcknowledged()) {
                                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                    AcknowledgePurchaseParams.newBuilder()
                                                            .setPurchaseToken(purchase.getPurchaseToken())
                                                            .build();
                                            // Uses the static client as it is when this runs, not
                                            // the one that delivered the update.
                                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                                @Override
                                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                                }
                                            });
                                        }
                                    } else {
                                        for (String skuId : purchase.getProducts())
                                            Log.i("purchase not PURCHASED " + skuId);
                                    }
                                }
                            }
                            if (billingListener != null) billingListener.purchased();
                        }
                    }
                })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .build();

        // Every outcome calls initDone: true only on OK setup; on a non-OK setup or a disconnect
        // it passes false and then releases the client, so callers must reinitialise before
        // further calls.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.e("onBillingServiceDisconnected");
                if (billingListener != null) billingListener.initDone(billingClient, false);
                BillingManager.release();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.v("onBillingSetupFinished " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (billingListener != null) billingListener.initDone(billingClient, true);
                } else {
                    if (billingListener != null) billingListener.initDone(billingClient, false);
                    BillingManager.release();
                }
            }
        });
    }

    /**
     * Expects a subscription product with at least one offer, since the first offer's token is
     * required, and a connected client; the returned result only says whether the flow started,
     * while the purchase outcome arrives in the update listener.
     */
    public static void launchBillingFlow(Activity fromActivity, ProductDetails skuDetails) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ListHelper.listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails)
                        .setOfferToken(skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build());

        // set the parameters in the BillingFlowParams using BillingFlowParams.ProductDetailsParams
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // launch the billing flow
        BillingResult result = billingClient.launchBillingFlow(fromActivity, billingFlowParams);
        Log.i("purchase result: " + result.getResponseCode() + " " + result.getDebugMessage());
    }

    /**
     * Queries in-app purchases, then subscriptions inside the first callback, so
     * queryPurchasesAsyncDone on the passed listener fires once, after both stages; it does not
     * use or change the static listener.
     */
    public static void queryPurchasesAsync(BillingListener billingListenerIn) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        Log.v("INAPP onQueryPurchasesResponse " + billingResult.getResponseCode());
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Only "premium_version" is cleared before re-marking; other in-app
                            // ids set true earlier are not cleared here.
                            BaseSettings.getInstance().setPurchase("premium_version", false);
                            for (Purchase purchase : list) {
                                Log.v("INAPP onQueryPurchasesResponse purchase " + purchase.getPurchaseState());
                                for (String skuId : purchase.getProducts()) {
                                    Log.v("INAPP onQueryPurchasesResponse skuId " + skuId);
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        BaseSettings.getInstance().setPurchase(skuId, true);
                                    }
                                }
                            }

                            // Subscriptions are queried only after a successful in-app query; if
                            // that query fails, the else branch reports done without touching any
                            // subscription flag.
                            billingClient.queryPurchasesAsync(
                                    QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build(), new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                                            Log.d("SUBS onQueryPurchasesResponse " + billingResult.getResponseCode());
                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                // Clearing the four known subscription ids before
                                                // re-marking active purchases makes an expired
                                                // subscription read as not owned; ids outside these
                                                // four are never cleared.
                                                BaseSettings.getInstance().setPurchase("subs_premium_week", false);
                                                BaseSettings.getInstance().setPurchase("subs_premium_month", false);
                                                BaseSettings.getInstance().setPurchase("subs_premium_month_50", false);
                                                BaseSettings.getInstance().setPurchase("subs_premium_year", false);
                                                for (Purchase purchase : list) {
                                                    Log.d("SUBS onQueryPurchasesResponse purchase " + purchase.getPurchaseState() + " " + purchase.getOriginalJson());
                                                    for (String skuId : purchase.getProducts()) {
                                                        Log.d("SUBS onQueryPurchasesResponse skuId " + skuId);
                                                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                                            BaseSettings.getInstance().setPurchase(skuId, true);
                                                        }
                                                    }
                                                }
                                            }
                                            // Runs whether or not the subscription query
                                            // succeeded, so callers learn of completion but not of
                                            // failure.
                                            if (billingListenerIn != null)
                                                billingListenerIn.queryPurchasesAsyncDone();
                                        }
                                    }
                            );
                        } else {
                            if (billingListenerIn != null) billingListenerIn.queryPurchasesAsyncDone();
                        }
                    }
                });
    }

    /**
     * Ends and drops the shared client; a second call finds null and only logs.
     */
    public static void release() {
        Log.d("Billing Manager release -----");
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Background refresh: connects with an empty placement so no analytics are logged, queries
     * both product types on success, then releases. On a failed connection the connection callback
     * has already released the client, so nothing more happens.
     */
    public static void updatePurchase() {
        initBillingClient(new BillingListener() {
            @Override
            public void initDone(BillingClient billingClient, boolean init) {
                super.initDone(billingClient, init);
                if (init) {
                    queryPurchasesAsync(new BillingListener() {
                        @Override
                        public void queryPurchasesAsyncDone() {
                            release();
                        }
                    });
                }
            }
        }, "", false);
    }

    /**
     * Turns a billing response code into a lowercase label for the analytics result; any code not
     * listed returns "".
     */
    private static String getMsgStatus(int status) {
        switch (status) {
            case -2:
                return "feature_not_supported";
            case -1:
                return "service_disconnected";
            case 0:
                return "ok";
            case 1:
                return "user_canceled";
            case 2:
                return "service_unavailable";
            case 3:
                return "billing_unavailable";
            case 4:
                return "item_unavailable";
            case 5:
                return "developer_error";
            case 6:
                return "error";
            case 7:
                return "item_already_owned";
            case 8:
                return "item_not_owned";
            case 12:
                return "network_error";
            case -3:
                return "service_timeout";
        }
        return "";
    }
}
