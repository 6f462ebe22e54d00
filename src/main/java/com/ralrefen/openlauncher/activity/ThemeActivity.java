/*
 * Builds the theme store screen: a horizontal category strip above a ViewPager, with a shimmer
 * running until the catalogue load started through Tasks.call is done. showCategories then reads
 * the four category lists and turns them into matching lists of tab names and page contents,
 * keeping only widget themes when mode is 1. The strip and the pager share one position: tapping a
 * name moves the pager, and page changes go to PageChangeListener. Each page is a two-column grid
 * backed by ThemeStoreAdapter, and a RESULT_OK on request 125 closes the store.
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrefen.openlauncher.model.WallpaperApiItem;
import com.ralrefen.openlauncher.theme.AdapterThemeCategory;
import com.ralrefen.openlauncher.theme.PetCategoryItem;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.ralrefen.openlauncher.theme.WidgetCategory;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.alnolor.base.utils.Tasks;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.DispatchTask;
import unnamed.PageChangeListener;
import com.ralrefen.openlauncher.theme.ThemeStoreAdapter;

/**
 * The theme store: themes, widget themes, wallpapers and pets from the catalogue server, one tab
 * per category, with a shimmer while they load (DispatchTask kind 11, then ThemeUiTask). Mode 1
 * (WidgetsThemeActivity) shows the widget themes only.
 */
public class ThemeActivity extends AppCompatActivity {
    /**
     * Static and reset by each onCreate, so the store screen created last decides the mode for any
     * code that reads it.
     */
    public static int mode = 0;
    public Binding binding;
    public AdapterThemeCategory categoryAdapter;
    /**
     * Source lists read by showCategories; this class only reads them and never adds to them.
     */
    public final ArrayList<ThemeCategory> themeCategories = new ArrayList<>();
    public final ArrayList<WidgetCategory> widgetCategories = new ArrayList<>();
    public final ArrayList<WallpaperApiItem> wallpapers = new ArrayList<>();
    public final ArrayList<PetCategoryItem> petCategories = new ArrayList<>();
    /**
     * One list of items per tab, in the order of the category names.
     */
    public final ArrayList<ArrayList<?>> pages = new ArrayList<>();

    /**
     * Holds the views found under theme_root so that each is looked up once.
     */
    public static final class Binding {
        public final View root;
        public final RecyclerView categoryList;
        public final ShimmerFrameLayout shimmerLayout;
        public final ViewPager viewPager;

        Binding(View root) {
            this.root = root;
            categoryList = root.findViewById(R.id.theme_categoryList);
            shimmerLayout = root.findViewById(R.id.theme_shimmerLayout);
            viewPager = root.findViewById(R.id.theme_viewPager);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode comes from the concrete class, so WidgetsThemeActivity, as a subclass, gets 1
        // without any extra.
        mode = this instanceof WidgetsThemeActivity ? 1 : 0;
        setContentView(R.layout.activity_theme);
        binding = new Binding(findViewById(R.id.theme_root));
        findViewById(R.id.theme_ivBack).setOnClickListener(v -> finish());
        categoryAdapter = new AdapterThemeCategory(this);
        binding.categoryList.setLayoutManager(new WrapContentLinearLayoutManager(RecyclerView.HORIZONTAL, false));
        binding.categoryList.setAdapter(categoryAdapter);
        // A tap on a category name scrolls the pager to the same index; this works because names
        // and pages are built in step.
        categoryAdapter.setAdapterThemeCategoryListener(position -> binding.viewPager.setCurrentItem(position, true));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, (byte) 5));
        // The pager starts with zero pages, since pages stays empty until showCategories fills it.
        binding.viewPager.setAdapter(new PagesAdapter());
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        // Starts the catalogue load in the background; the shimmer stays until showCategories
        // stops it.
        Tasks.call(new DispatchTask((byte) 11, this, false));
    }

    /**
     * Called by ThemeUiTask once the catalogue has loaded: one tab per category.
     */
    public void showCategories() {
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        // The names live in the adapter's own list and are cleared together with pages, so index i
        // of one always matches index i of the other.
        ArrayList<String> names = categoryAdapter.getList();
        names.clear();
        pages.clear();
        // Tab order is theme categories, widget categories, one combined wallpaper tab, then pet
        // categories; in mode 1 only the widget categories appear.
        if (mode == 0) for (ThemeCategory category : themeCategories) {
            names.add(category.getName());
            pages.add(category.getList_themes());
        }
        for (WidgetCategory category : widgetCategories) {
            names.add(category.getName());
            pages.add(category.getList_themes());
        }
        // All images of every wallpaper entry are merged into one tab, added only when there is at
        // least one image; for example, two entries with 3 and 0 images give one tab of 3.
        ArrayList<WallpaperApiItem.ListImages> images = new ArrayList<>();
        for (WallpaperApiItem wallpaper : wallpapers) images.addAll(wallpaper.getList_images());
        if (mode == 0 && !images.isEmpty()) {
            names.add(getString(R.string.theme_wallpapers));
            pages.add(images);
        }
        if (mode == 0) for (PetCategoryItem category : petCategories) {
            names.add(category.getName());
            pages.add(category.getList_themes());
        }
        // Selects the first name before refreshing, to match the pager's jump to item 0 below,
        // which is made without animation.
        categoryAdapter.currentPosition = 0;
        categoryAdapter.notifyDataSetChanged();
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.viewPager.setCurrentItem(0, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 125 closes the store; any other result keeps it open.
        if (requestCode == 125 && resultCode == RESULT_OK) finish();
    }

    /**
     * Builds one page view per entry in pages, created on demand and removed when the pager
     * discards it.
     */
    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a fresh two-column grid over that page's list; nothing is reused
            // between positions.
            RecyclerView list = new RecyclerView(ThemeActivity.this);
            list.setLayoutManager(new GridLayoutManager(ThemeActivity.this, 2));
            list.setAdapter(new ThemeStoreAdapter(ThemeActivity.this, pages.get(position)));
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so new
            // categories replace the old grids instead of leaving stale ones.
            return POSITION_NONE;
        }
    }
}
