/*
 * Robolectric tests of wallpaper sets stored as WallpaperNewItem rows, of lock-screen wallpapers
 * stored as WallpaperDBItem rows, and of the online wallpaper catalogue. serveLocally starts one
 * local HTTP server for the whole class and sets its address in the "base.local.server" system
 * property for the app to use. Tests first store rows and image files in the paths the app reads
 * (wallpaperNew/<id>/ls.jpg, wallpaper/<id>/0.jpg), then drive the screens. Work that runs in the
 * background is awaited by loops that idle the main looper and sleep, for at most 100 rounds, and
 * the assertion after the loop decides whether the test passes. Each check reads back state the
 * app produced, such as AppSettings ids, database rows, or bitmaps held by the shadow
 * WallpaperManager.
 */
package com.ralrefen.openlauncher.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.HomeTest;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.ralrefen.openlauncher.model.WallpaperNewItem;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.time.Duration;

import localserver.CatalogueServer;
import localserver.LocalServer;
import unnamed.AppSettings;
import unnamed.LauncherDatabase;
import unnamed.LauncherUtils;
import unnamed.WallpaperStyle;

/** The wallpaper sets and the wallpaper catalogue. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    @BeforeClass
    public static void serveLocally() throws Exception {
        // Port 0 lets the system pick a free port, and url() then reports the address actually
        // used.
        LocalServer local = new LocalServer(0);
        // The catalogue served is the JSON file under stubs, so the category names and counts
        // checked below come from that file.
        new CatalogueServer(new File("stubs/localserver/catalogue.json")).register(local.server);
        System.setProperty("base.local.server", local.url());
    }

    /**
     * Inserts a set with the given lock style and returns its id, which depends on
     * insertNewWallpaper writing the new id back onto the item.
     */
    static long storeSet(int lsStyle) {
        WallpaperNewItem item = new WallpaperNewItem(0L);
        item.setLsStyle(lsStyle);
        Application.instance.getDatabase().insertNewWallpaper(item);
        return item.getId();
    }

    @Test
    public void storedSetsShowTheCurrentOneAndTheirCardsOpenTheirEditors() {
        storeSet(3);
        // The second set is made current, so the pager should open on its page.
        long second = storeSet(2);
        AppSettings.get().setCurrentWallpaperNewId(second);
        ActivityController<SettingsWallpaper> controller = Robolectric.buildActivity(SettingsWallpaper.class).setup();
        SettingsWallpaper screen = controller.get();
        // Two stored sets plus one extra page give 3. That extra page has id -1 and is the "+"
        // page that adds a set.
        assertEquals(3, screen.adapter.getCount());
        assertEquals(-1L, screen.adapter.items.get(2).getId());
        // Page 1 is the second set, which is the one made current above.
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        Intent lock = null; // each page's lock card opens the editor for its own set
        for (int i = 0; i < screen.binding.viewPager.getChildCount(); i++) {
            ((DemoWallpaperNew) screen.binding.viewPager.getChildAt(i)).binding.cvLS.performClick();
            // Each lock card starts SettingsLSLayout for a result, with the page's set in the
            // "data" extra. The loop keeps the intent whose set is the second one.
            Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
            WallpaperNewItem data = (WallpaperNewItem) started.getSerializableExtra("data");
            if (data != null && data.getId() == second) lock = started;
        }
        assertEquals(SettingsLSLayout.class.getName(), lock.getComponent().getClassName());
        // The editor receives the set's lock style, which is 2 for the second set, in the "style"
        // extra.
        assertEquals(2, lock.getIntExtra("style", -1));
        // a set made by the editor comes back and is shown
        long made = storeSet(3);
        // Returning RESULT_OK with a new set adds a page for it. With 3 sets the pager then shows
        // the new set at index 2, just before the "+" page at index 3.
        shadowOf(screen).receiveResult(lock, Activity.RESULT_OK,
                new Intent().putExtra("data", new WallpaperNewItem(made)));
        assertEquals(4, screen.adapter.getCount());
        assertEquals(2, screen.binding.viewPager.getCurrentItem());
    }

    /** The button under a set's page applies it: its lock image becomes the lock and the home wallpaper. */
    @Test
    public void choosingASetAppliesIt() throws Exception {
        long id = storeSet(1);
        // The set's lock image goes in wallpaperNew/<id>/ls.jpg, the path the apply step reads.
        File dir = new File(Application.instance.getFilesDir(), "wallpaperNew/" + id);
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(dir, "ls.jpg"))) {
            // A 6-pixel width is unusual enough that the checks below can tell this image apart
            // from any default wallpaper.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Setting -1 means no set is current, so the loop below can tell when applying has
        // finished by watching for the id to change.
        AppSettings.get().setCurrentWallpaperNewId(-1L);
        SettingsWallpaper screen = Robolectric.buildActivity(SettingsWallpaper.class).setup().get();
        screen.binding.viewPager.setCurrentItem(0); // from the "+" page to the set
        screen.binding.actionButton.performClick();
        // Applying runs in the background, so this loop idles 100 ms of looper time and sleeps 50
        // ms per round, for up to 100 rounds.
        for (int i = 0; i < 100 && AppSettings.get().getCurrentWallpaperNewId() != id; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(id, AppSettings.get().getCurrentWallpaperNewId());
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(screen));
        // Both the lock wallpaper and the home wallpaper are 6 pixels wide, which shows the set's
        // lock image was used for both.
        assertEquals(6, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertEquals(6, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    /** A set saved from the lock editor ("Set as") becomes the lock and, from its saved lock image, the home wallpaper. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode, where decodeFile closes through java.io
    public void savingASetSetsTheHomeWallpaperToo() throws Exception {
        // A style extra of 3 is passed in the same form as the wallpaper screen sends it.
        Intent intent = new Intent(Application.instance, SettingsLSLayout.class).putExtra("style", 3);
        SettingsLSLayout editor = Robolectric.buildActivity(SettingsLSLayout.class, intent).setup().get();
        // Done comes first, then Set as, which saves the set and applies it.
        editor.binding.tvDone.performClick();
        editor.binding.setTvSetAs.performClick();
        // The editor finishes once saving and applying are done, so waiting for isFinishing waits
        // for the whole job.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(editor));
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /** A blurred home of a set whose home photo or lock image is missing is no wallpaper, not a crash. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // where decodeFile of a missing file gives null
    public void aBlurredHomeWithoutItsImageIsNoWallpaper() {
        // No image files are written for this set, so every path it tries to read is missing.
        WallpaperNewItem item = new WallpaperNewItem(storeSet(1));
        item.setHomeBlur(true);
        item.setHomeStyle(WallpaperNewItem.HOME_STYLE_PAIR);
        // Both the pair home style and the photo home style give null when blurred and missing
        // their image.
        assertNull(item.getHomeBitmap(Application.instance));
        item.setHomeStyle(WallpaperNewItem.HOME_STYLE_PHOTO);
        assertNull(item.getHomeBitmap(Application.instance));
    }

    @Test
    public void catalogueWallpapersComeFromTheServer() throws Exception {
        SettingsWallpaperAddNew screen = Robolectric.buildActivity(SettingsWallpaperAddNew.class).setup().get();
        // The categories arrive from the local server in the background, so the test waits until
        // the list is no longer empty.
        for (int i = 0; i < 100 && screen.categories.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The first category in the stub catalogue is "Nature".
        assertEquals("Nature", screen.categories.get(0).getName());
        RecyclerView row = null;
        ViewGroup container = screen.container;
        // The last RecyclerView child of the container is taken as the category's row of
        // wallpapers.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof RecyclerView) row = (RecyclerView) container.getChildAt(i);
        }
        assertNotNull(row);
        // That row shows the 2 wallpapers listed for the category in the stub file.
        assertEquals(2, row.getAdapter().getItemCount());
    }

    /** A SINGLE photo tile taken into use; the lock image then comes from its file, DEVICE's from the device. */
    @Test
    public void lockWallpaperStyleDecidesTheLockImage() throws Exception {
        LauncherDatabase db = Application.instance.getDatabase();
        // A SINGLE record saved with id 0, after which the insert gives it its stored id.
        WallpaperDBItem single = new WallpaperDBItem(0L, 0, WallpaperStyle.SINGLE);
        db.insertWallpaper(single);
        SettingsLSWallpaper screen = Robolectric.buildActivity(SettingsLSWallpaper.class).setup().get();
        // Its image goes in wallpaper/<id>/0.jpg, and the file is written only after the screen
        // opens, so reload() is needed to pick it up.
        File dir = new File(screen.getFilesDir(), "wallpaper/" + single.getId());
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(dir, "0.jpg"))) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.reload();
        shadowOf(Looper.getMainLooper()).idle();
        int position = screen.adapter.getItemCount() - 2; // the last tile adds photos
        assertEquals(single.getId(), ((WallpaperDBItem) ((java.util.List<?>) screen.adapter.items).get(position)).getId());
        ((unnamed.WallpaperViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding.cvAll.performClick();
        // Tapping the tile makes its record the active wallpaper in the database.
        WallpaperDBItem active = db.getActiveWallpaper();
        assertEquals(single.getId(), active.getId());
        // For a SINGLE record the lock image is read from its own file, so it comes back 6 pixels
        // wide.
        assertEquals(6, LauncherUtils.loadLsWallpaper(screen, active).getWidth());
        // A SHUFFLE record with an id that has no files yields null here.
        assertEquals(null, LauncherUtils.loadLsWallpaper(screen, new WallpaperDBItem(single.getId() + 1, 1, WallpaperStyle.SHUFFLE)));
    }

    /** Picked photos that can't be read make no new lock wallpaper: the one in use stays. */
    @Test
    public void unreadablePickedPhotosKeepTheLockWallpaper() {
        SettingsLSWallpaper screen = Robolectric.buildActivity(SettingsLSWallpaper.class).setup().get();
        // Records the active wallpaper id before the delegate runs, to compare against afterwards.
        long before = Application.instance.getDatabase().getActiveWallpaper().getId();
        // The Uri points at a file that is never created, so none of the picked photos can be
        // read.
        new unnamed.PairSwitchDelegate(screen, java.util.List.of(android.net.Uri.fromFile(new File(screen.getFilesDir(), "gone.jpg"))), (byte) 16).run();
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged active id shows the failed pick did not replace the wallpaper in use.
        assertEquals(before, Application.instance.getDatabase().getActiveWallpaper().getId());
    }

    @Test
    public void theLockScreenShowsTheActiveLockWallpaper() throws Exception {
        // Saves a 6-pixel-wide single wallpaper as the active lock wallpaper before the service
        // reads it.
        LauncherUtils.saveSingleWallpaper(Application.instance, Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888));
        Application.instance.initExt();
        // The lock screen has to be switched on and overlay drawing allowed before the service can
        // show anything.
        AppSettings.get().putBoolean(R.string.pref_key__enable_lock_screen, true);
        ShadowSettings.setCanDrawOverlays(true);
        OverlayService s = Robolectric.buildService(OverlayService.class, new Intent(Application.instance, OverlayService.class)
                .setAction(OverlayService.ACTION_RESET)).create().startCommand(0, 1).get();
        // Gives the service three seconds of looper time to finish its reset before the screen
        // turns off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A screen-off broadcast makes the service bring up its lock screen.
        Application.instance.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // the chosen image (6 px wide), not the device wallpaper, fills the lock screen's background
        assertNotNull(HomeTest.await(() -> s.lockScreen != null && s.lockScreen.binding.bgView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) s.lockScreen.binding.bgView.getDrawable()).getBitmap().getWidth() == 6 ? s : null));
    }
}
