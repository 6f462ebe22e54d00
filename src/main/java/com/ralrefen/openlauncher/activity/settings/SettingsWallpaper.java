/*
 * Loads every row of the wallpapers_new table into a ViewPager, one DemoWallpaperNew page per row,
 * plus a trailing sentinel page with id -1. A tap on a page's card goes to openCard, which starts
 * the add, home or lock-screen editor with request code 125. When one of these returns RESULT_OK,
 * onActivityResult reloads the table and shows the returned set, or else the set in use.
 * applyWallpaper decodes the set's images on a background task, hands them to WallpaperManager and
 * records the set's id in AppSettings. PageChangeListener (kind 4) hears each page change from the
 * pager and is also called directly after load and apply.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.PageChangeListener;

/**
 * The stored wallpaper sets (a lock screen and a home screen each), one page per set and a last
 * "+" page. The lock card edits the set's lock screen (SettingsLSLayout), the home card its home
 * screen (SettingsWallpaperHome), the "+" page makes a new set (SettingsWallpaperAddNew). The
 * button under the pages applies the set shown.
 */
public class SettingsWallpaper extends SettingsActivityBase {
    public Binding binding;
    public WallpaperPagerAdapter adapter;
    /**
     * Registered on the pager, but load and applyWallpaper also call its onPageSelected directly,
     * so it is updated even when the pager's position does not change.
     */
    public PageChangeListener pageListener;

    /**
     * Holds the pager and the action button that onCreate finds in activity_settings_wallpaper.
     */
    public static final class Binding {
        public final ViewPager viewPager;
        public final TextViewExt actionButton;

        public Binding(ViewPager viewPager, TextViewExt actionButton) {
            this.viewPager = viewPager;
            this.actionButton = actionButton;
        }
    }

    /** One DemoWallpaperNew page per set; the last item (id -1) is the "+" page. */
    public final class WallpaperPagerAdapter extends PagerAdapter {
        /**
         * Only load fills this list, and after a load its last entry is the id -1 sentinel.
         */
        public final ArrayList<WallpaperNewItem> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is its own key object, because instantiateItem returns the view itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so the
            // pages show the reloaded rows instead of views kept from the old list.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WallpaperNewItem item = items.get(position);
            DemoWallpaperNew page = new DemoWallpaperNew(SettingsWallpaper.this, null);
            page.setWallpaperDBItem(item);
            // The listener captures this position's item, so a card tap reports that set together
            // with the card code to openCard.
            page.setDemoWallpaperNewListener(code -> openCard(item, code));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as its key.
            container.removeView((View) object);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupList(R.string.settings_entry_wallpaper, R.layout.activity_settings_wallpaper);
        binding = new Binding(findViewById(R.id.viewPager), findViewById(R.id.tvAction));
        adapter = new WallpaperPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        pageListener = new PageChangeListener(this, (byte) 4);
        binding.viewPager.addOnPageChangeListener(pageListener);
        // Extra row that opens the built-in wallpaper grid, apart from the stored sets.
        addRow(R.string.settings_wallpaper_builtin, null, v -> startActivity(new Intent(this, WallpaperActivity.class)));
        // The first page shown is the set currently in use according to AppSettings.
        load(AppSettings.get().getCurrentWallpaperNewId());
    }

    /** Reads the sets from wallpapers_new and shows the one with this id (or the first). */
    public final void load(long showId) {
        // Clearing first stops a reload, after an editor returns, from duplicating the sets.
        adapter.items.clear();
        // Rows come back in ascending id order, which becomes the page order.
        Cursor cursor = Application.instance.getDatabase().database.rawQuery("SELECT * FROM wallpapers_new ORDER BY id ASC", null);
        while (cursor.moveToNext()) {
            // String.valueOf turns a null lsEmoji column into the text "null" rather than passing
            // null.
            adapter.items.add(new WallpaperNewItem(cursor.getLong(cursor.getColumnIndex("id")),
                    cursor.getInt(cursor.getColumnIndex("headerColor")), cursor.getInt(cursor.getColumnIndex("headerTypefacePosition")),
                    cursor.getInt(cursor.getColumnIndex("headerTypefaceInt")), cursor.getInt(cursor.getColumnIndex("lsStyle")),
                    cursor.getInt(cursor.getColumnIndex("lsColor")), String.valueOf(cursor.getString(cursor.getColumnIndex("lsEmoji"))),
                    cursor.getInt(cursor.getColumnIndex("homeStyle")), cursor.getInt(cursor.getColumnIndex("homeBlur")),
                    cursor.getInt(cursor.getColumnIndex("homeColor")), cursor.getInt(cursor.getColumnIndex("homeGradientColor"))));
        }
        cursor.close();
        // Sentinel for the "+" page; openCard recognises it by id -1.
        adapter.items.add(new WallpaperNewItem(-1L));
        adapter.notifyDataSetChanged();
        // Falls back to page 0 when no id matches. Example: with ids [3, 5, -1], showId 5 selects
        // position 1, showId 9 keeps 0, and showId -1 selects the "+" page at 2.
        int position = 0;
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getId() == showId) {
                position = i;
            }
        }
        // Jumps without animation; onPageSelected is then called by hand so the listener updates
        // even if the position stayed the same.
        binding.viewPager.setCurrentItem(position, false);
        pageListener.onPageSelected(position);
    }

    public final void openCard(WallpaperNewItem item, int code) {
        // The sentinel opens the add flow whatever card code it reports.
        if (item.getId() == -1) {
            startActivityForResult(new Intent(this, SettingsWallpaperAddNew.class), 125);
        } else if (code == 0) {
            Intent intent = new Intent(this, SettingsWallpaperHome.class);
            // The item travels as a Serializable extra under "data", the key SettingsWallpaperHome
            // reads and returns.
            intent.putExtra("data", item);
            startActivityForResult(intent, 125);
        } else {
            Intent intent = new Intent(this, SettingsLSLayout.class);
            intent.putExtra("data", item);
            intent.putExtra("style", item.getLsStyle());
            startActivityForResult(intent, 125);
        }
    }

    /** Makes the set at the position the home and lock wallpaper and the set in use. */
    public final void applyWallpaper(int position) {
        // The item is looked up on the calling thread, so the background task works on the set
        // that was at this position at call time.
        WallpaperNewItem item = adapter.items.get(position);
        Tasks.call(() -> {
            try {
                WallpaperManager manager = WallpaperManager.getInstance(this);
                // decodeFile returns null when the file is missing or cannot be decoded, and that
                // screen is then skipped.
                Bitmap lock = BitmapFactory.decodeFile(item.getLsPath());
                if (lock != null) {
                    // A null crop hint means the whole bitmap, true allows backup, and FLAG_LOCK
                    // limits the change to the lock screen.
                    manager.setBitmap(lock, null, true, WallpaperManager.FLAG_LOCK);
                }
                Bitmap home = item.getHomeBitmap(this);
                if (home != null) {
                    manager.setBitmap(home, null, true, WallpaperManager.FLAG_SYSTEM);
                }
            } catch (Exception e) {
                Log.e("apply wallpaper set", e);
            }
            // The id is stored even after a logged exception, so the set is recorded as in use
            // even if setting a bitmap threw.
            AppSettings.get().setCurrentWallpaperNewId(item.getId());
            // This lambda runs on the background task, so the listener update is sent back to the
            // UI thread.
            runOnUiThread(() -> pageListener.onPageSelected(position));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three editors are started with request code 125, so one branch handles them all.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            // If the intent or its "data" extra is missing, the pager falls back to the set in
            // use.
            WallpaperNewItem item = data == null ? null : (WallpaperNewItem) data.getSerializableExtra("data");
            load(item == null ? AppSettings.get().getCurrentWallpaperNewId() : item.getId());
        }
    }
}
