/*
 * Shows the premium subscription offer. On create it counts the opening, reads whether it came
 * from the first run and whether the user is already premium, wires the close, buy and three
 * option views to IapClickListener, and starts the billing client. Once the client is ready,
 * queryProducts asks for the four subscription products and files each one under its field. Only
 * when all four came back does it run the price updaters and preselect the second option. Closing
 * the screen or completing a purchase both go through onBackPressed, which either just finishes or
 * continues the first run, and onDestroy releases the billing manager.
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.manager.BillingListener;
import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.start.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.IapClickListener;
import unnamed.IapHolder;
import unnamed.IapPriceUpdater;
import unnamed.IapViewBinding;
import unnamed.LauncherUtils;
import unnamed.NotificationAdapterListener;

/**
 * The premium offer: three subscriptions (the second one discounted when opened from the first
 * run, extra fromStartScreen) with their prices from the billing client, an option to pick and
 * a buy button (IapClickListener). Closing it, or a purchase, goes on with the first run.
 */
public class IAPActivity extends BaseAdsActivity {
    /**
     * Product ids queried as subscriptions; queryProducts matches the returned details against
     * these exact strings.
     */
    public static final String PRODUCT_WEEK = "launcher_premium_week";
    public static final String PRODUCT_YEAR = "launcher_premium_year";
    public static final String PRODUCT_YEAR_SALE = "launcher_premium_year_sale";
    public static final String PRODUCT_MONTH = "launcher_premium_month";
    /**
     * Static, so it counts every creation of this screen in the process, across all instances.
     */
    public static int openCount;
    public IapViewBinding binding;
    public boolean fromSplash;
    /**
     * Starts from the stored premium flag and becomes true once the billing listener reports a
     * purchase.
     */
    public boolean purchased;
    /**
     * Filled by queryProducts from the reply; each stays null until the query answers, and a
     * product missing from the reply leaves its field null.
     */
    public ProductDetails selectedProduct, firstProduct, secondProduct, secondProductDiscount, thirdProduct;
    /**
     * Hold the same details objects as the fields above: productId1 with firstProduct, productId2
     * with secondProduct, productId3 with secondProductDiscount, productId4 with thirdProduct.
     */
    public ProductDetails productId1, productId2, productId3, productId4;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        openCount++;
        // A missing extra defaults to false, so a plain launch only finishes on close.
        fromSplash = getIntent().getBooleanExtra("fromStartScreen", false);
        purchased = BaseSettings.getInstance().isPremium();
        View root = getLayoutInflater().inflate(R.layout.activity_iap, null, false);
        binding = new IapViewBinding(root);
        setContentView(root);
        // Each view gets its own byte kind on the shared IapClickListener: close 0, buy 1, the
        // three options 2 to 4.
        binding.ivClose.setOnClickListener(new IapClickListener(this, (byte) 0));
        binding.tvBuy.setOnClickListener(new IapClickListener(this, (byte) 1));
        ((View) binding.option1Background.getParent()).setOnClickListener(new IapClickListener(this, (byte) 2));
        ((View) binding.option2Background.getParent()).setOnClickListener(new IapClickListener(this, (byte) 3));
        ((View) binding.option3Background.getParent()).setOnClickListener(new IapClickListener(this, (byte) 4));
        // Products are queried only when initialisation reports success, so a failed init leaves
        // the prices unset.
        BillingManager.initBillingClient(new BillingListener() {
            @Override
            public void initDone(BillingClient billingClient, boolean init) {
                if (init) {
                    queryProducts(billingClient);
                }
            }

            @Override
            public void purchased() {
                // Marks the purchase before leaving; onBackPressed then either finishes or
                // continues the first run.
                purchased = true;
                onBackPressed();
            }
        }, "IAP_screen", fromSplash);
    }

    /**
     * Asks for all four ids in one request; the reply is posted to the UI thread before it touches
     * fields and views.
     */
    public void queryProducts(BillingClient billingClient) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : new String[]{PRODUCT_WEEK, PRODUCT_YEAR, PRODUCT_YEAR_SALE, PRODUCT_MONTH}) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, list) -> runOnUiThread(() -> {
            // Each returned product is filed by id; any id other than the first three lands in
            // thirdProduct, which with the request above can only be the monthly one.
            for (ProductDetails details : list) {
                switch (details.getProductId()) {
                    case PRODUCT_WEEK:
                        firstProduct = productId1 = details;
                        break;
                    case PRODUCT_YEAR:
                        secondProduct = productId2 = details;
                        break;
                    case PRODUCT_YEAR_SALE:
                        secondProductDiscount = productId3 = details;
                        break;
                    default:
                        thirdProduct = productId4 = details;
                }
            }
            // All four products are required: with, say, 3 of 4 returned, it logs the count and
            // leaves the prices and the selection untouched.
            if (list.size() < 4) {
                Log.e("IAP products missing: " + list.size());
                return;
            }
            // One holder wraps this activity for the five IapPriceUpdater runs, actions 0 to 4,
            // each run at once on the UI thread.
            NotificationAdapterListener holder = new NotificationAdapterListener(new IapHolder(this));
            for (byte action = 0; action <= 4; action++) {
                new IapPriceUpdater(holder, action).run();
            }
            // Calls the kind-3 click directly, so the second option starts selected once the
            // prices are set.
            new IapClickListener(this, (byte) 3).onClick(binding.option2Background);
        }));
    }

    @Override
    public void onBackPressed() {
        // Opened from anywhere other than the first run, closing just finishes.
        if (!fromSplash) {
            finish();
            return;
        }
        BaseSettings.getInstance().setFirstIAPScreen();
        // The next screen depends on firstPermission: true goes to PermissionActivity, false to
        // the home screen. Each launch is wrapped so that a failure is only logged and the
        // activity still finishes.
        if (BaseSettings.getInstance().firstPermission()) {
            try {
                startActivity(new Intent(this, PermissionActivity.class));
            } catch (Exception e) {
                Log.e("start PermissionActivity", e);
            }
        } else {
            try {
                LauncherUtils.openHomeScreen(this);
            } catch (Exception e) {
                Log.e("startHomeLauncher", e);
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the billing manager started in onCreate, before the superclass teardown.
        BillingManager.release();
        super.onDestroy();
    }
}
