/*
 * Lays out navigation items in one row, giving each visible child a width worked out in onMeasure
 * and placing the children side by side in onLayout. onMeasure picks one of two ways to split the
 * width. In the shifting way, the selected item gets a wider active width and the other items
 * share what is left. Otherwise every item gets an equal share. The widths go into itemWidths,
 * which is cleared and refilled on each pass, and then each child is measured exactly to its
 * width. The width limits come from four dimension resources, read once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.alnolor.base.R;

import java.util.ArrayList;

public final class AdaptiveBottomNavigationView extends NavigationItemsView {
    /**
     * Read only in onMeasure, and only together with shifting mode. The setter stores the flag but
     * does not request a new measure.
     */
    public boolean itemHorizontalTranslationEnabled;
    /**
     * Holds one entry per child in child order, with 0 for gone children, so get(index) lines up
     * with getChildAt(index).
     */
    public final ArrayList itemWidths;
    public final int maxItemWidth;
    public final int minItemWidth;
    public final int maxActiveItemWidth;
    public final int minActiveItemWidth;

    public AdaptiveBottomNavigationView(Context context) {
        super(context);
        this.itemWidths = new ArrayList();
        // Wraps its content in both directions and is centred in a FrameLayout parent, since
        // gravity 17 is Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        this.setLayoutParams(layoutParams);
        Resources resources = this.getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.maxActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.minActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = this.getChildCount();
        int width = right - left;
        int height = bottom - top;
        int usedWidth = 0;
        int i;
        // Children are placed in index order, each at its measured width and at the full height of
        // this view.
        for (i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                // right-to-left layouts place children from the right edge
                if (this.getLayoutDirection() == 1) {
                    int childRight = width - usedWidth;
                    child.layout(childRight - child.getMeasuredWidth(), 0, childRight, height);
                } else {
                    child.layout(usedWidth, 0, child.getMeasuredWidth() + usedWidth, height);
                }

                // Only visible children move the offset, so gone children take no space and leave
                // no gaps.
                usedWidth += child.getMeasuredWidth();
            }
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shifting;
        NavigationMenuItems menu = this.getMenu();
        int remainingWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int itemCount = menu.l().size();
        int childCount = this.getChildCount();
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Mode -1 shifts only when there are more than three menu items, mode 0 always shifts, and
        // every other mode never shifts.
        switch (this.getLabelVisibilityMode()) {
            case -1: {
                if (itemCount > 3) {
                    shifting = 1;
                } else {
                    shifting = 0;
                }

                break;
            }
            case 0: {
                shifting = 1;
                break;
            }
            default: {
                shifting = 0;
                break;
            }
        }

        this.itemWidths.clear();
        int heightSpec = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);
        int maxActiveWidth = this.maxActiveItemWidth;
        // Shifting needs both the label mode and the translation flag; if either is missing, the
        // equal split below is used.
        if (shifting != 0 && (this.itemHorizontalTranslationEnabled)) {
            // the selected item gets the wider active width, the rest share what is left
            View selectedChild = this.getChildAt(this.getSelectedItemPosition());
            int activeWidth = this.minActiveItemWidth;
            // The selected child is measured with at most the active maximum, and its active width
            // never drops below minActiveItemWidth.
            if (selectedChild.getVisibility() != 8) {
                selectedChild.measure(View.MeasureSpec.makeMeasureSpec(maxActiveWidth, View.MeasureSpec.AT_MOST), heightSpec);
                activeWidth = Math.max(activeWidth, selectedChild.getMeasuredWidth());
            }

            int selectedVisible = 0;
            if (selectedChild.getVisibility() != 8) {
                selectedVisible = 1;
            }

            // The count comes from the menu items, not from the visible children, so gone items
            // still reserve an inactive share.
            int inactiveCount = itemCount - selectedVisible;
            // Keeps enough room for each inactive item to reach minItemWidth. For example, with
            // 1000 px, 4 inactive items, a minimum of 56 and an active width of 168, the result is
            // min(1000 - 224, 168) = 168, which leaves 832 px.
            activeWidth = Math.min(remainingWidth - this.minItemWidth * inactiveCount, Math.min(activeWidth, maxActiveWidth));
            remainingWidth -= activeWidth;
            // Divides by 1 when there are no inactive items, to avoid a division by zero.
            // Continuing the example, 832 / 4 = 208, capped at maxItemWidth.
            int inactiveWidth = Math.min(remainingWidth / (inactiveCount == 0 ? 1 : inactiveCount), this.maxItemWidth);
            // The pixels left after the division are handed out one per visible child below, so
            // they are only partly used up when more pixels are left than there are children.
            remainingWidth -= inactiveCount * inactiveWidth;
            int index = 0;
            while (true) {
                if (index >= childCount) {
                    break;
                }

                int childWidth;
                if (this.getChildAt(index).getVisibility() != 8) {
                    if (index == this.getSelectedItemPosition()) {
                        childWidth = activeWidth;
                    } else {
                        childWidth = inactiveWidth;
                    }

                    if (remainingWidth > 0) {
                        ++childWidth;
                        --remainingWidth;
                    }
                } else {
                    // Gone children are still given an entry, so itemWidths stays aligned with the
                    // child indexes.
                    childWidth = 0;
                }

                this.itemWidths.add(Integer.valueOf(childWidth));
                ++index;
            }
        } else {
            // An equal share capped at the active maximum. For example, with 1001 px and 5 items
            // the share is 200 and one pixel is left over, so the first visible child gets 201.
            int itemWidth = Math.min(remainingWidth / (itemCount == 0 ? 1 : itemCount), maxActiveWidth);
            remainingWidth -= itemCount * itemWidth;
            int index = 0;
            while (true) {
                if (index >= childCount) {
                    break ;
                }

                int childWidth;
                if (this.getChildAt(index).getVisibility() != 8) {
                    if (remainingWidth > 0) {
                        childWidth = itemWidth + 1;
                        --remainingWidth;
                    } else {
                        childWidth = itemWidth;
                    }

                } else {
                    childWidth = 0;
                }

                this.itemWidths.add(Integer.valueOf(childWidth));
                ++index;
            }
        }

        int index = 0;
        int totalWidth = 0;
        while (true) {
            if (index < childCount) {
                View child = this.getChildAt(index);
                if (child.getVisibility() != 8) {
                    // Each visible child is measured exactly to its stored width and to the full
                    // height.
                    child.measure(View.MeasureSpec.makeMeasureSpec(((int) (this.itemWidths.get(index))), View.MeasureSpec.EXACTLY), heightSpec);
                    // The measured width is written into the child's layout params so they match
                    // what onMeasure decided.
                    child.getLayoutParams().width = child.getMeasuredWidth();
                    totalWidth += child.getMeasuredWidth();
                }

                ++index;
                continue;
            }

            break;
        }

        // The reported width is the sum of the visible children, which can be less than the given
        // width, while the height is taken straight from the spec.
        this.setMeasuredDimension(totalWidth, heightSize);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }
}
