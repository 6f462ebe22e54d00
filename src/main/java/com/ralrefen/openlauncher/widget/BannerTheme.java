/*
 * Inflates the banner layout and gives its pager an adapter of PAGES.length + 2 ImageView pages,
 * starting on position 1. Each page maps its position back to a section index, and a tap stores
 * that index in ThemeActivity.mode before starting the activity. The shared rotation runnable is
 * posted 3 s after each attach and removed on detach, so it never stays queued once the view
 * leaves the window.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.activity.ThemeActivity;

import unnamed.BannerThemeBinding;
import unnamed.ErrorReporter;
import unnamed.PageChangeListener;
import unnamed.TaskRunnable3;
import unnamed.ViewFinder;
import unnamed.ViewPagerSMBanner;

/**
 * Theme banner at the top of the slide menu: a looping pager of the store's sections (themes,
 * widgets, wallpapers), turned every 3 s while visible; a tap opens that section of ThemeActivity.
 * The adapter has one padding page at each end; PageChangeListener kind 0 jumps over them.
 */
public class BannerTheme extends FrameLayout {
    /**
     * Images in section order; an image's index is the value a tap writes to ThemeActivity.mode.
     */
    public static final int[] PAGES = {R.drawable.sm_banner_0, R.drawable.sm_banner_1, R.drawable.sm_banner_2};
    public final BannerThemeBinding binding;
    /**
     * One instance is kept so that removeCallbacks can find and cancel the same runnable that
     * postDelayed queued.
     */
    public final TaskRunnable3 rotation = new TaskRunnable3(this, (byte) 9);

    public BannerTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_banner_theme, null, false);
        ViewPagerSMBanner viewPager = ViewFinder.findChildViewById(R.id.viewPager, rootView);
        if (viewPager == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewPager)));
        }
        binding = new BannerThemeBinding(rootView, viewPager);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One extra page before the real pages and one after them: with 3 images the pager
                // has 5 positions, 0 to 4.
                return PAGES.length + 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Position 0 shows the last image and the last position shows the first:
                // floorMod(0-1, 3) = 2 and floorMod(4-1, 3) = 0. The padding pages therefore look
                // like their wrap-around neighbours.
                final int section = Math.floorMod(position - 1, PAGES.length);
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[section]);
                // section is captured for each page, so a tap opens the section that page shows.
                page.setOnClickListener(v -> {
                    ThemeActivity.mode = section;
                    // NEW_TASK lets the activity start from a Context that is not an Activity.
                    v.getContext().startActivity(new Intent(v.getContext(), ThemeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on the first real page, skipping the leading padding page without animating.
        viewPager.setCurrentItem(1, false);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, (byte) 0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps repeated attaches from queuing the rotation twice.
        removeCallbacks(rotation);
        postDelayed(rotation, 3000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending rotation is cancelled before the view detaches.
        removeCallbacks(rotation);
        super.onDetachedFromWindow();
    }
}
