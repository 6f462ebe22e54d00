/*
 * A task that an IAPActivity can post, which fills one price label from BillingManager.getPrice or
 * hides the overlay. The action byte passed to the constructor picks the branch. holder.target is
 * cast to IapHolder to reach the activity, its binding and its product ids.
 */
package unnamed;

import android.widget.FrameLayout;

import com.ralrefen.openlauncher.activity.IAPActivity;
import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.view.TextViewExt;

public final class IapPriceUpdater implements Runnable {

    @Override
    public final void run() {
        // Actions 0 to 3 each fill one price label. Every other value, negatives included, takes
        // the default branch.
        switch (this.action) {
            case 0: {
                final IapHolder holder = (IapHolder) this.holder
                        .target;

                ((TextViewExt) holder.activity
                        .binding
                        .product1Price)
                        .setText(BillingManager.getPrice(holder.activity.productId1));
                break;
            }

            case 1: {
                final IapHolder holder = (IapHolder) this.holder
                        .target;

                // When not purchased, the second product's price appears in the product3Price
                // label, product2Price is hidden, and the activity result is set to 22.
                if (holder.activity.purchased) {
                    ((TextViewExt) holder.activity
                            .binding
                            .product2Price)
                            .setText(BillingManager.getPrice(holder.activity.productId2));
                } else {
                    ((TextViewExt) holder.activity
                            .binding
                            .product2Price)
                            .setVisibility(8);

                    ((TextViewExt) holder.activity
                            .binding
                            .product3Price)
                            .setText(BillingManager.getPrice(holder.activity.productId2));

                    holder.activity
                            .setResult(22);
                }
                break;
            }

            case 2: {
                final IapHolder holder = (IapHolder) this.holder
                        .target;

                // This branch writes nothing when not purchased, so the label keeps whatever text
                // it had, such as the price set in action 1.
                if (holder.activity.purchased) {
                    ((TextViewExt) holder.activity
                            .binding
                            .product3Price)
                            .setText(BillingManager.getPrice(holder.activity.productId3));
                }
                break;
            }

            case 3: {
                final IapHolder holder = (IapHolder) this.holder
                        .target;

                ((TextViewExt) holder.activity
                        .binding
                        .product4Price)
                        .setText(BillingManager.getPrice(holder.activity.productId4));
                break;
            }

            // Hides the overlay layout with View.GONE, which lets the content below it show.
            default: {
                ((FrameLayout) ((IapHolder) this.holder
                        .target)
                        .activity
                        .binding
                        .overlayLayout)
                        .setVisibility(8);
                break;
            }
        }
    }

    public IapPriceUpdater(final NotificationAdapterListener holder, final byte action) {
        this.action = action;
        this.holder = holder;
    }

    /**
     * Fixed at construction, so a single instance always runs the same branch.
     */
    public final byte action;
    public final NotificationAdapterListener holder;
}
