/*
 * Handles taps on the sale screen. Kind 0 goes back through the activity's onBackPressed, and
 * every other kind starts buying the product the activity has loaded. If the product details are
 * still null, it shows a short toast and stops. Otherwise it logs the hit with the product id and
 * then launches the billing flow.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.ralrefen.openlauncher.activity.IAPSaleActivity;
import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

public final class IapSaleClickListener implements View.OnClickListener {

    /**
     * Picks the action: 0 means back, and any other value means buy.
     */
    public final byte kind;
    public final IAPSaleActivity activity;

    public IapSaleClickListener(IAPSaleActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        IAPSaleActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                Log.d("launchBillingFlow " + activity.productDetails);
                ProductDetails productDetails = activity.productDetails;
                // Toast duration 0 is Toast.LENGTH_SHORT.
                if (productDetails == null) {
                    Toast.makeText(activity, R.string.can_not_get_data, 0).show();
                    return;
                }
                LogManager.logHitIAP("hit_Buy_screen_LimitedOffer", productDetails.getProductId(), "month", "icon_home");
                BillingManager.launchBillingFlow(activity, activity.productDetails);
                return;
        }
    }
}
