/*
 * Lets the user choose between two built-in looks and apply one. A single list of looks feeds both
 * the preview pager and the tab strip, so a page index and a tab position name the same look. The
 * starting page comes from the stored style setting. Apply writes the look on the current page
 * back to settings, then restarts the app or goes home.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppSettings;
import unnamed.LauncherUtils;
import unnamed.PageChangeListener;
import unnamed.ThemePagerAdapter;

/**
 * Picks the launcher's built-in look (classic or the newer 26 style with its icons): one preview
 * page per look, a tab strip of their names, and Apply. From settings ("isSettings") the launcher
 * restarts; otherwise the home screen opens.
 */
public class SelectThemeActivityV3 extends AppCompatActivity {
    public TabAdapter tabAdapter;
    public ThemePagerAdapter pagerAdapter;
    /**
     * Index 0 is the classic look and index 1 the 26 style; the starting page chosen in onCreate
     * relies on this order.
     */
    private final ArrayList<SelectThemeItem> themes = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);
        themes.add(new SelectThemeItem(this, getString(R.string.select_theme_classic), false,
                R.drawable.select_theme_preview_0, R.drawable.select_theme_preview_0_selected,
                R.drawable.select_theme_preview_0_full, R.drawable.select_theme_preview_0_full_selected));
        themes.add(new SelectThemeItem(this, getString(R.string.select_theme_26), true,
                R.drawable.select_theme_preview_1, R.drawable.select_theme_preview_1_selected,
                R.drawable.select_theme_preview_1_full, R.drawable.select_theme_preview_1_full_selected));
        viewPager = findViewById(R.id.select_theme_viewPager);
        pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager(), (byte) 0);
        pagerAdapter.items = themes;
        // Each adapter gets an empty fragment cache of its own before it is attached to the pager.
        pagerAdapter.fragmentCache = new HashMap();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, (byte) 3));
        RecyclerView tabs = findViewById(R.id.select_theme_rcTabs);
        tabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabAdapter = new TabAdapter();
        tabs.setAdapter(tabAdapter);
        // isOs26Style true gives page 1, otherwise page 0; no smooth scroll, so the screen opens
        // already on it.
        int current = AppSettings.get().isOs26Style() ? 1 : 0;
        viewPager.setCurrentItem(current, false);
        // The tab strip is marked by hand to match the starting page.
        tabAdapter.setSelectedPosition(current);
        // The page is read at click time, so Apply takes the look now shown, however the user got
        // there.
        findViewById(R.id.select_theme_tvApply).setOnClickListener(v -> apply(themes.get(viewPager.getCurrentItem())));
    }

    private void apply(SelectThemeItem item) {
        // The style and the icon preference get the same value, so the icons follow the chosen
        // look.
        AppSettings.get().setPreference(R.string.pref_key__style_26, item.isStyle26());
        AppSettings.get().setPreference(R.string.pref_key__icons_26, item.isStyle26());
        // From settings the whole app restarts to load the new look; otherwise the home screen
        // opens, and the chooser closes in both cases.
        if (getIntent().getBooleanExtra("isSettings", false)) {
            Application.instance.restartApp();
        } else {
            LauncherUtils.openHomeScreen(this);
        }
        finish();
    }

    /**
     * The names of the looks; the selected one is marked and its page shows as selected.
     */
    public final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int selectedPosition;

        /**
         * Redraws every tab, then marks the matching page in the pager on a later pass of the main
         * loop through post.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
            viewPager.post(() -> pagerAdapter.updateSelection(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.activity_theme_category_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(themes.get(position).getName());
            // A background of 0 clears the selected background when a reused row shows an
            // unselected look.
            text.setBackgroundResource(position == selectedPosition ? R.drawable.theme_category_item_bg_selected : 0);
            text.setTextColor(position == selectedPosition ? 0xFFFFFFFF : getColor(R.color.theme_text_color));
            // The position is read when the tab is tapped, not when it is bound, so a reused row
            // still opens its own page.
            text.setOnClickListener(v -> viewPager.setCurrentItem(holder.getBindingAdapterPosition(), true));
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }
    }
}
