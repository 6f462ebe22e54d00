/*
 * Exercises the lock-screen layout editor for each style passed in the "style" extra. Style 0
 * saves its header colour and font to the preferences and returns RESULT_CANCELED. Styles 1, 2 and
 * 3 go Done → set panel → Custom, storing a new wallpaper row with that lsStyle and a non-empty
 * ls.jpg, and returning the item in the "data" extra. A stored item opened from the wallpaper hub
 * is updated in place, and style 2 with no emoji stores nothing.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.WallpaperNewItem;

import androidx.emoji2.emojipicker.EmojiViewItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.time.Duration;

import com.launcher.launcher2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EmojiPickedListener;
import unnamed.Preferences;

/** Job: SettingsLSLayout style 0 (lock-screen header) saves its colour and font to the prefs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLSLayoutTest {

    @Test
    public void headerStyleSavesPrefs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsLSLayout.class).putExtra("style", 0);
        SettingsLSLayout screen = Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get();
        screen.binding.tvDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // The defaults 12345 and -7 are values the screen would not hold, so a match proves the
        // value was written.
        assertEquals(screen.headerColor.getCurrentColor(), Preferences.getInstance().getInt(R.string.pref_key__ls_custom_header_color, 12345));
        assertEquals(screen.headerTypefacePosition, Preferences.getInstance().getInt(R.string.pref_key__ls_custom_header_typeface, -7));
    }

    /** Style 3 (colour gradient): Done shows the set panel, Custom stores the set and returns it. */
    @Test
    public void gradientStyleStoresANewSetWithItsLockImage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsLSLayout.class).putExtra("style", 3);
        assertStoresSet(Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get(), 3);
    }

    /** Style 1 (photo from the url extras) and style 2 (emoji picked on a colour) take the same Done, Custom path. */
    @Test
    public void photoAndEmojiStylesStoreANewSet() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small 40×80 JPEG to the cache. Style 1 reads both the url and urlSmall
            // extras from this one file.
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsLSLayout.class).putExtra("style", 1)
                .putExtra("url", photo.getPath()).putExtra("urlSmall", photo.getPath());
        assertStoresSet(Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get(), 1);

        intent = new Intent(RuntimeEnvironment.getApplication(), SettingsLSLayout.class).putExtra("style", 2);
        SettingsLSLayout screen = Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get();
        new EmojiPickedListener(screen, (byte) 3).accept(new EmojiViewItem("\uD83D\uDE00", Collections.emptyList()));
        // One emoji picked out of the counter's total of 6.
        assertEquals("1/6", screen.binding.tvEmojiCount.getText().toString());
        WallpaperNewItem item = assertStoresSet(screen, 2);
        assertEquals(Collections.singletonList("\uD83D\uDE00"), new ArrayList<>(item.getLsEmoji()));
    }

    private static WallpaperNewItem assertStoresSet(SettingsLSLayout screen, int style) throws Exception {
        // Done must first show the set panel; only Custom then saves.
        screen.binding.tvDone.performClick();
        assertEquals(View.VISIBLE, screen.binding.flSet.getVisibility());
        screen.binding.setTvCustom.performClick();
        // The save finishes off the main thread. Each of at most 100 rounds advances the looper
        // 100 ms and sleeps 50 ms of real time.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        WallpaperNewItem item = (WallpaperNewItem) shadowOf(screen).getResultIntent().getSerializableExtra("data");
        try (Cursor c = Application.instance.getDatabase().database.rawQuery(
                "SELECT lsStyle FROM wallpapers_new WHERE id = ?", new String[] {String.valueOf(item.getId())})) {
            assertTrue(c.moveToFirst());
            assertEquals(style, c.getInt(0));
        }
        // The lock image is written under files/wallpaperNew/<id>/ls.jpg, and it must not be
        // empty.
        assertTrue(new File(screen.getFilesDir(), "wallpaperNew/" + item.getId() + "/ls.jpg").length() > 0);
        return item;
    }

    /** A stored set opened from the wallpaper screen's lock card (the data extra): Done saves it in its own row. */
    @Test
    public void editingAStoredSetUpdatesItsRow() throws Exception {
        WallpaperNewItem stored = new WallpaperNewItem(0L);
        stored.setLsStyle(1);
        Application.instance.getDatabase().insertNewWallpaper(stored);
        // The stored item's lock image must exist on disk for the screen to open it, so a real
        // JPEG is written at its path.
        new File(stored.getLsPath()).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(stored.getLsPath())) {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SettingsWallpaper hub = Robolectric.buildActivity(SettingsWallpaper.class).setup().get();
        // Opens the first hub item's lock card, which starts the layout screen for a result with
        // the item in its extras.
        hub.openCard(hub.adapter.items.get(0), 1);
        SettingsLSLayout screen = Robolectric.buildActivity(SettingsLSLayout.class,
                shadowOf(hub).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) screen.binding.nHeaderTimeEdit.binding.timeText).performClick(); // the clock opens the font panel
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.binding.rcFont.getChildAt(1).performClick(); // the font next to the stored one (2)
        screen.binding.tvDone.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(stored.getId(), ((WallpaperNewItem) shadowOf(screen).getResultIntent().getSerializableExtra("data")).getId());
        // Exactly one row must remain, showing that Done updated the stored row instead of
        // inserting a new one, now with the newly chosen font.
        try (Cursor c = Application.instance.getDatabase().database.rawQuery("SELECT lsStyle, headerTypefacePosition FROM wallpapers_new", null)) {
            assertEquals(1, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
            assertEquals(screen.headerTypefacePosition, c.getInt(1));
            assertTrue(c.getInt(1) != 2);
        }
    }

    /** Style 2 (emoji on a colour) with no emoji picked: Done leaves without a set. */
    @Test
    public void emojiStyleWithoutEmojiStoresNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsLSLayout.class).putExtra("style", 2);
        SettingsLSLayout screen = Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get();
        // With style 2 and no emoji picked, Done finishes at once with RESULT_CANCELED and writes
        // no row.
        screen.binding.tvDone.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        try (Cursor c = Application.instance.getDatabase().database.rawQuery("SELECT id FROM wallpapers_new", null)) {
            assertEquals(0, c.getCount());
        }
    }
}
