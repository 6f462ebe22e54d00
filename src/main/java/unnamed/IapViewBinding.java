/*
 * Looks up the purchase screen's views from a single root in the constructor, and keeps each one
 * as a plain View. Callers cast a view when they need its text or other specific API.
 */
package unnamed;

import android.view.View;

/**
 * Views of activity_iap: the three options (background, dot), the four price texts, and the
 * loading layer shown until the prices are in.
 */
public final class IapViewBinding {
    /**
     * The view passed in, which is also the one searched for all the ids below.
     */
    public final View root;
    public final View option1Background;
    public final View option2Background;
    public final View option3Background;
    public final View option1Dot;
    public final View option2Dot;
    public final View option3Dot;
    public final View product1Price;
    public final View product2Price;
    public final View product3Price;
    public final View product4Price;
    /**
     * A plain View, so showing or hiding this loading layer is the caller's job.
     */
    public final View overlayLayout;
    public final View ivClose;
    public final View tvBuy;

    /**
     * findViewById returns null for any id that is not under root, and that null is stored without
     * being checked.
     */
    public IapViewBinding(View root) {
        this.root = root;
        this.option1Background = root.findViewById(com.launcher.launcher2022.R.id.option1Background);
        this.option2Background = root.findViewById(com.launcher.launcher2022.R.id.option2Background);
        this.option3Background = root.findViewById(com.launcher.launcher2022.R.id.option3Background);
        this.option1Dot = root.findViewById(com.launcher.launcher2022.R.id.option1Dot);
        this.option2Dot = root.findViewById(com.launcher.launcher2022.R.id.option2Dot);
        this.option3Dot = root.findViewById(com.launcher.launcher2022.R.id.option3Dot);
        // The screen has four price texts but only three option rows, so the prices and the
        // options do not pair one to one.
        this.product1Price = root.findViewById(com.launcher.launcher2022.R.id.product1Price);
        this.product2Price = root.findViewById(com.launcher.launcher2022.R.id.product2Price);
        this.product3Price = root.findViewById(com.launcher.launcher2022.R.id.product3Price);
        this.product4Price = root.findViewById(com.launcher.launcher2022.R.id.product4Price);
        this.overlayLayout = root.findViewById(com.launcher.launcher2022.R.id.overlayLayout);
        this.ivClose = root.findViewById(com.launcher.launcher2022.R.id.ivClose);
        this.tvBuy = root.findViewById(com.launcher.launcher2022.R.id.tvBuy);
    }
}
