package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the slide menu's theme banner (BannerTheme).
 */
public class ViewPagerSMBanner extends ViewPager {
    public ViewPagerSMBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
