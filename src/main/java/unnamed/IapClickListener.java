/*
 * Handles taps on the purchase screen, with the byte action choosing the behaviour: 0 goes back, 1
 * starts buying the selected product, 2 and 3 select the first and second plans, and any other
 * value selects the third plan. The three selection actions write activity.selectedProduct, which
 * action 1 later reads, so a plan must be selected before a purchase can start. Each selection
 * action also redraws every option's background and dot, so only the chosen option shows the
 * selected images. When the screen was opened from the splash screen, the second option uses the
 * "50" background images and the discounted second product.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.ralrefen.openlauncher.activity.IAPActivity;
import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

public final class IapClickListener implements View.OnClickListener {
    public final byte action;
    public final IAPActivity activity;

    public IapClickListener(IAPActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        IAPActivity activity = this.activity;
        switch (action) {
            case 0: {
                int openCount = IAPActivity.openCount;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int openCount = IAPActivity.openCount;
                // Logs before the null check, so a missing product is logged as "null".
                Log.d("launchBillingFlow " + activity.selectedProduct);
                ProductDetails selected = activity.selectedProduct;
                // With no product selected, a short toast is shown and billing is not started.
                if (selected == null) {
                    Toast.makeText(activity, R.string.can_not_get_data, 0).show();
                } else {
                    String productId = selected.getProductId();
                    String period = "";
                    if (!productId.contains("")) {
                        String selectedId = activity.selectedProduct.getProductId();
                        period = "year";
                        if (!selectedId.contains("year")) {
                            period = "month";
                        }
                    }
                    // Records the tap with the product id, the period string and a source tag that
                    // depends on fromSplash: "after_splash" when true, "icon_home" when false.
                    LogManager.logHitIAP("hit_Buy_screen_IAP", activity.selectedProduct.getProductId(), period,
                            activity.fromSplash ? "after_splash" : "icon_home");
                    // Starts the purchase flow for the product the user selected most recently.
                    BillingManager.launchBillingFlow(activity, activity.selectedProduct);
                }
                return;
            }
            case 2: {
                // Select the first plan
                int openCount = IAPActivity.openCount;
                // Stores the choice before redrawing so that a later Buy tap (action 1) buys this
                // product.
                activity.selectedProduct = activity.firstProduct;
                ((ImageView) activity.binding.option1Background).setImageResource(R.drawable.iap_bg_subs_select);
                boolean fromSplash = activity.fromSplash;
                IapViewBinding binding = activity.binding;
                // The second option is unselected here, but it still keeps its "50" background
                // when opened from the splash screen, so the discount stays visible.
                if (fromSplash) {
                    ((ImageView) binding.option2Background).setImageResource(R.drawable.iap_bg_subs_50);
                } else {
                    ((ImageView) binding.option2Background).setImageResource(R.drawable.iap_bg_subs);
                }
                ((ImageView) activity.binding.option3Background).setImageResource(R.drawable.iap_bg_subs);
                ((ImageView) activity.binding.option1Dot).setImageResource(R.drawable.iap_subs_dot_select);
                ((ImageView) activity.binding.option2Dot).setImageResource(R.drawable.iap_subs_dot);
                ((ImageView) activity.binding.option3Dot).setImageResource(R.drawable.iap_subs_dot);
                return;
            }
            case 3: {
                // Select the second plan, the discounted one when opened after the splash screen
                int openCount = IAPActivity.openCount;
                ((ImageView) activity.binding.option1Background).setImageResource(R.drawable.iap_bg_subs);
                if (activity.fromSplash) {
                    // Choosing the discounted product and its "50" selected background together
                    // keeps the highlighted option in line with the product that will be bought.
                    activity.selectedProduct = activity.secondProductDiscount;
                    ((ImageView) activity.binding.option2Background).setImageResource(R.drawable.iap_bg_subs_50_select);
                } else {
                    activity.selectedProduct = activity.secondProduct;
                    ((ImageView) activity.binding.option2Background).setImageResource(R.drawable.iap_bg_subs_select);
                }
                ((ImageView) activity.binding.option3Background).setImageResource(R.drawable.iap_bg_subs);
                ((ImageView) activity.binding.option1Dot).setImageResource(R.drawable.iap_subs_dot);
                ((ImageView) activity.binding.option2Dot).setImageResource(R.drawable.iap_subs_dot_select);
                ((ImageView) activity.binding.option3Dot).setImageResource(R.drawable.iap_subs_dot);
                return;
            }
            // Reached for every action value other than 0 to 3.
            default: {
                // Select the third plan
                int openCount = IAPActivity.openCount;
                activity.selectedProduct = activity.thirdProduct;
                ((ImageView) activity.binding.option1Background).setImageResource(R.drawable.iap_bg_subs);
                boolean fromSplash = activity.fromSplash;
                IapViewBinding binding = activity.binding;
                // Same rule as the first-plan case: when opened from the splash screen, the
                // unselected second option keeps its "50" background.
                if (fromSplash) {
                    ((ImageView) binding.option2Background).setImageResource(R.drawable.iap_bg_subs_50);
                } else {
                    ((ImageView) binding.option2Background).setImageResource(R.drawable.iap_bg_subs);
                }
                ((ImageView) activity.binding.option3Background).setImageResource(R.drawable.iap_bg_subs_select);
                ((ImageView) activity.binding.option1Dot).setImageResource(R.drawable.iap_subs_dot);
                ((ImageView) activity.binding.option2Dot).setImageResource(R.drawable.iap_subs_dot);
                ((ImageView) activity.binding.option3Dot).setImageResource(R.drawable.iap_subs_dot_select);
                return;
            }
        }
    }
}
