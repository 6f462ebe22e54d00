package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * The page-change callbacks of a ViewPager, as PageChangeListener implements them.
 */
public interface PagerListener extends ViewPager.OnPageChangeListener {
}
