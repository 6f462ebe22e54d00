/*
 * Holds the root view and its view pager, both set once by the constructor.
 */
package unnamed;

import android.view.View;

/**
 * Views of view_banner_theme.
 */
public final class BannerThemeBinding {
    public final View root;
    public final View viewPager;

    public BannerThemeBinding(View root, View viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }
}
