/*
 * Runs the premium purchase on click in three asynchronous steps. BillingManager connects and
 * reports back through initDone, then product details are queried for PRODUCT_ID as a
 * subscription, then the billing flow launches for the first result. The progress bar is hidden
 * when setup fails or when the query answers, whatever that answer is.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.alnolor.base.R;
import com.alnolor.base.manager.BillingListener;
import com.alnolor.base.manager.BillingManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * The confirm button of UpgradePremiumActivity: connects to billing, looks up the premium subscription and
 * starts its purchase flow, with the progress bar shown until the flow opens. A completed purchase closes
 * the screen.
 */
public final class UpgradePremiumClickListener implements View.OnClickListener {
    public static final String PRODUCT_ID = "subs_premium_month";
    public final Activity activity;

    public UpgradePremiumClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final View progress = activity.findViewById(R.id.activity_upgrade_premium_pb);
        progress.setVisibility(View.VISIBLE);
        BillingManager.initBillingClient(new BillingListener() {
            @Override
            public void initDone(BillingClient billingClient, boolean init) {
                // A failed setup only hides the progress bar; this code shows no message, and the
                // user can simply click again.
                if (!init) {
                    progress.setVisibility(View.GONE);
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(ListHelper.listOf(product)).build(), (billingResult, list) -> {
                    progress.setVisibility(View.GONE);
                    // The flow launches only for an OK response that has at least one product; an
                    // error or an empty list just leaves the screen as it was, with the bar
                    // already hidden.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                        BillingManager.launchBillingFlow(activity, list.get(0));
                    }
                });
            }

            @Override
            public void purchased() {
                activity.finish();
            }
        }, "upgrade_premium", false);
    }
}
