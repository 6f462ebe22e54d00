/*
 * Exercises the photo library under Robolectric, with the Media provider registered under the
 * MediaStore authority answering the app's queries from rows the tests insert. Before each test
 * the Paper storage is wiped, the static span count is set to 3, media permissions are granted and
 * four rows are inserted: Camera images a.jpg and the trashed gone.jpg, the Screenshots image
 * b.png and the Camera video c.mp4. open() builds PhotosActivity and waits until the view model
 * holds albums, deleted photos and media; tests then drive the tabs, the viewer, the album sheets
 * and the recently-deleted screen, checking view-model lists, Paper books, files under DCIM and
 * the requests the provider recorded. Work done on background threads is awaited by bounded loops
 * that idle the looper and also sleep the test thread in real time.
 */
package com.lorlarix.appcon.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.ads.AdsAppOpen;
import com.alnolor.base.manager.BillingManager;
import com.alnolor.base.manager.RemoteConfigManager;
import com.alnolor.base.utils.BaseSettings;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.material.tabs.TabLayout;
import com.launcher.launcher2022.R;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.lorlarix.appcon.photo.ui.RecentDeleteFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.lorlarix.appcon.photo.ui.notifications.GeneralAlbumFragment;
import com.lorlarix.appcon.photo.ui.yeuthich.FavourateFragment;
import com.lorlarix.appcon.photo.view.StickyHeaderGridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.paperdb.Paper;
import unnamed.BottomBarBinding;
import unnamed.CrashLogWriter;
import unnamed.DeleteBarBinding;
import unnamed.EventBus;
import unnamed.GroupAdapter;
import unnamed.MediaItem2;
import unnamed.AddPhotoToAlbumsFragment;
import unnamed.AddPhotoToGalleryBinding;
import unnamed.HeaderBinding;
import unnamed.MultiSelectBinding;
import unnamed.MultiViewBinding;
import unnamed.PhotoHolder;

@RunWith(RobolectricTestRunner.class)
public class PhotosJobsTest {
    /** Robolectric's MediaStore: the rows a test inserts, per collection, trashed ones apart. */
    public static class Media extends ContentProvider {
        /**
         * Every inserted row in insertion order, images and videos alike; the row at index i has
         * _id i + 1. Tests read this list directly to count rows and to edit one.
         */
        final List<ContentValues> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) {
            // The id is taken before the add, so the first row gets 1; the returned Uri uses the
            // size after the add, which is that same id.
            v.put("_id", (long) rows.size() + 1);
            // The collection's path decides the video flag, letting one list serve both
            // collections while queries keep them apart.
            v.put("video", uri.getPath().contains("video") ? 1 : 0);
            rows.add(v);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }
        @Override public Cursor query(Uri uri, String[] p, Bundle args, CancellationSignal c) {
            // Only a QUERY_ARG_MATCH_TRASHED of MATCH_ONLY lists trashed rows; no arguments, or
            // any other value including MATCH_INCLUDE, lists only rows without the flag.
            return rows(uri, p, args != null && args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED) == MediaStore.MATCH_ONLY);
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Selection, its arguments and the sort order are ignored, and only untrashed rows are
            // returned.
            return rows(uri, p, false);
        }
        /**
         * A row matches when its video flag equals the collection's and the presence of is_trashed
         * equals the request; columns are copied by name and one never put reads as null. For
         * example, the Images URI with MATCH_ONLY yields just gone.jpg after setup.
         */
        private Cursor rows(Uri uri, String[] p, boolean trashed) {
            MatrixCursor c = new MatrixCursor(p);
            int video = uri.getPath().contains("video") ? 1 : 0;
            for (ContentValues v : rows) {
                if (v.getAsInteger("video") != video || v.containsKey("is_trashed") != trashed) continue;
                Object[] row = new Object[p.length];
                for (int i = 0; i < p.length; i++) row[i] = v.get(p[i]);
                c.addRow(row);
            }
            return c;
        }
        String request;   // the last request's method and how many items it names
        /**
         * Records the method and item count, e.g. "create_delete_request:2", and returns a
         * PendingIntent under "result", which the app launches as an intent-sender request.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            request = method + ":" + ((ClipData) extras.getParcelable("clip_data")).getItemCount();
            Bundle result = new Bundle();   // the system's confirmation screen for a delete request
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Neither delete nor update changes the rows, so a restore only shows up when a test edits
         * the list itself.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private Media store;

    /**
     * bucket_id is set to the album name, so an album's id and display name match. A trashed row
     * gets is_trashed, which rows() tests by presence, not value. The path may be null, for the
     * tests on items without a file.
     */
    private void put(Uri collection, String path, String album, long taken, boolean trashed) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, path);
        v.put("bucket_display_name", album);
        v.put("bucket_id", album);
        v.put("datetaken", taken);
        if (trashed) v.put("is_trashed", 1);
        app.getContentResolver().insert(collection, v);
    }

    @Before
    public void media() {
        // Paper must be initialised before book() is used.
        Paper.init(app);
        Paper.book().destroy();   // Paper's books outlive a test
        // The grid's span count lives in a static field, so each test starts it at 3; the pinch
        // test expects it to drop to 2.
        CrashLogWriter.spanCount = 3;
        // Registers Media under the MediaStore authority so the app's content-resolver calls reach
        // it; the returned instance is kept to inspect rows and requests.
        store = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The taken times order a.jpg, then c.mp4, then the trashed gone.jpg, then b.png; rows
        // added by tests use later times.
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/a.jpg", "Camera", 1600000000000L, false);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/Pictures/Screenshots/b.png", "Screenshots", 1700000000000L, false);
        put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/c.mp4", "Camera", 1650000000000L, false);
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/gone.jpg", "Camera", 1690000000000L, true);
    }

    /**
     * Kept so a test can pause and resume the same activity, as the system's request screens
     * would.
     */
    private org.robolectric.android.controller.ActivityController<PhotosActivity> controller;

    private PhotosActivity open() {
        // Waits up to 50 rounds of 100 ms of fake time for all three view-model values, which are
        // filled from loads that finish on the main looper, then idles once more so observers of
        // the last value run.
        PhotosActivity activity = (controller = Robolectric.buildActivity(PhotosActivity.class).setup()).get();
        for (int i = 0; i < 50 && (activity.viewModel.albums.getValue() == null
                || activity.viewModel.deletedPhotos.getValue() == null
                || activity.viewModel.mediaData.getValue() == null); i++) {
            idle(100);
        }
        idle(100);
        return activity;
    }

    /**
     * Idles the main looper by milliseconds of fake time, for the finer steps this file needs.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Tabs are found by tag; the tests use "1" for the gallery, "2" for favourites and "3" for
     * albums.
     */
    private static Fragment tab(PhotosActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(RecyclerView list, int position) {
        idle(100);   // the next frame lays the list out
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    @Test
    public void photosLoadMediaAndAlbums() {
        PhotosActivity activity = open();
        // Three media items are a.jpg, b.png and c.mp4 (the trashed row is left out); one video,
        // c.mp4; two albums, Camera and Screenshots.
        assertEquals(3, activity.viewModel.mediaData.getValue().size());
        assertEquals(1, activity.viewModel.videos.getValue().size());
        assertEquals(2, activity.viewModel.albums.getValue().size());
        activity.navView.setSelectedItemId(R.id.navigation_album);
        idle(100);
        assertTrue(activity.currentFragment instanceof GeneralAlbumFragment);
        // Switching tabs hides the gallery rather than removing it, so it keeps receiving updates
        // while out of sight.
        assertTrue(tab(activity, "1").isHidden());
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/d.jpg", "Camera", 1710000000000L, false);
        // notifyChange on the images collection prompts the reload; each round below gives 100 ms
        // of fake time and 20 ms of real time so the background query can finish.
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        for (int i = 0; i < 200 && activity.viewModel.mediaData.getValue().size() < 4; i++) {
            idle(100);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000); // the reload's query runs on a background thread
        }
        assertEquals(4, activity.viewModel.mediaData.getValue().size());
        // The hidden gallery gets the reloaded list too: a, b, c and the new d.jpg.
        assertEquals(4, ((GalleryFragment) tab(activity, "1")).mediaItems.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void libraryGridDrawsThePhoto() throws Exception {
        // A real 64 × 64 red JPEG on disk gives Glide a file to decode; NATIVE graphics mode makes
        // drawing produce real pixels.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/red.jpg");
        photo.getParentFile().mkdirs();
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.getPath(), "Camera", 1720000000000L, false);
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        // The photo's index in the gallery's list is its adapter position in the grid.
        int at = gallery.mediaItems.indexOf(gallery.mediaItems.stream().filter(m -> photo.getPath().equals(m.path)).findFirst().get());
        RecyclerView grid = (RecyclerView) gallery.binding.rcvMedia;
        ImageView cell = ((GroupAdapter.Holder) grid.findViewHolderForAdapterPosition(at)).image;
        // Glide decodes off the main thread, so each round also sleeps 20 ms in real time, up to
        // 200 rounds.
        for (int i = 0; i < 200 && cell.getDrawable() == null; i++) {
            idle(10);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000); // Glide decodes on its own threads
        }
        View decor = activity.getWindow().getDecorView();
        // Draws the whole window into a bitmap and samples the cell's centre in window
        // coordinates; the loose thresholds allow for JPEG compression shifting the colour
        // slightly.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        int[] xy = new int[2];
        cell.getLocationInWindow(xy);
        int pixel = screen.getPixel(xy[0] + cell.getWidth() / 2, xy[1] + cell.getHeight() / 2);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);   // the JPEG's red
    }

    @Test
    public void splashAndOpenAppAdShowForUnpaidUsersOnly() {
        // the remote config switches app-open ads on (off in its defaults)
        Map<String, String> config = ReflectionHelpers.getField(ReflectionHelpers.getField(RemoteConfigManager.get(), "firebaseRemoteConfig"), "defaults");
        config.put("ads_app_open", "true");
        // Cleared before the activity is built so the app-open ad flow starts from scratch with
        // the edited config.
        ReflectionHelpers.setStaticField(AdsAppOpen.class, "instance", null);   // outlives a test
        PhotosActivity activity = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();   // holds the content alone
        // One child means the decor holds only the content; the loop waits for the ad view to be
        // added as a second child.
        for (int i = 0; i < 200 && decor.getChildCount() == 1; i++) {
            idle(10);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000); // the ad is awaited on a background thread
        }
        assertEquals(2, decor.getChildCount());   // the ad covers the screen, the splash under it
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlSplash).getVisibility());
        // Idling the ad's full-screen time lets it close itself, and the splash is hidden with it.
        idle(PlaceholderAds.FULL_SCREEN_MILLIS);
        assertEquals(1, decor.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rlSplash).getVisibility());
        BillingManager.initBillingClient(null, "IAP_screen", false);
        idle(10);
        try {
            // A reported purchase of premium_version makes the next activity a paid user's: no
            // splash, and no ad overlay even a second later.
            BillingClient.reportTestPurchase("premium_version", BillingClient.ProductType.INAPP);
            idle(10);
            PhotosActivity paid = Robolectric.buildActivity(PhotosActivity.class).setup().get();
            assertEquals(View.GONE, paid.findViewById(R.id.rlSplash).getVisibility());
            idle(1000);
            assertEquals(1, ((ViewGroup) paid.getWindow().getDecorView()).getChildCount());
        } finally {
            // Billing, the purchase flag and the ad singleton are all reset so later tests start
            // as an unpaid user.
            BillingManager.release();
            BaseSettings.getInstance().setPurchase("premium_version", false);
            ReflectionHelpers.setStaticField(AdsAppOpen.class, "instance", null);
        }
    }

    @Test
    public void viewerVideoPausesPlaysMutesShowsInfoAndSwipeDownCloses() {
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        int at = 0;
        while (!gallery.mediaItems.get(at).path.endsWith(".mp4")) at++;
        tap((RecyclerView) gallery.binding.rcvMedia, at);
        // The viewer is added to the gallery's child fragment manager, and it is the only fragment
        // there.
        DetailImageFragment viewer = (DetailImageFragment) gallery.getChildFragmentManager().getFragments().get(0);
        BottomBarBinding bar = (BottomBarBinding) viewer.binding.bottomBar;
        assertEquals(View.VISIBLE, ((View) bar.imgPauseVideo).getVisibility());
        PhotoHolder page = null;
        // The pager keeps several PhotoHolder pages alive; the one at
        // CrashLogWriter.currentPosition is the one on screen.
        for (Fragment f : viewer.getChildFragmentManager().getFragments()) {
            if (f instanceof PhotoHolder && ((PhotoHolder) f).position == CrashLogWriter.currentPosition) page = (PhotoHolder) f;
        }
        // Handing a real MediaPlayer to the prepared listener gives the page a player whose volume
        // the shadow records.
        android.media.MediaPlayer player = new android.media.MediaPlayer();
        shadowOf(page.videoView).getOnPreparedListener().onPrepared(player);
        ((View) bar.imgPauseVideo).performClick();
        // The first click on the pause button pauses and the second resumes playback.
        assertEquals(ShadowVideoView.PAUSE, shadowOf(page.videoView).getCurrentVideoState());
        ((View) bar.imgPauseVideo).performClick();
        assertTrue(page.videoView.isPlaying());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);   // starts muted
        ((View) bar.imgMute).performClick();
        // The mute button toggles the left volume between 0 and 1.
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        ((View) bar.imgMute).performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        EventBus.getDefault().removeAllStickyEvents();   // the bus outlives a test
        ((View) bar.imgInfo).performClick();
        // The info dialog's message must name the file, c.mp4.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("c.mp4"));
        // The drag goes down from (100, 100) in four moves of an eighth of the view's height each
        // and lifts at half its height, a downward swipe of half the view within 50 ms; after 500
        // ms the viewer must be gone.
        View root = (View) viewer.binding.dragLayout;
        float height = root.getHeight();
        root.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 100, 100));
        for (int step = 1; step <= 4; step++) {
            root.dispatchTouchEvent(touch(10 * step, MotionEvent.ACTION_MOVE, 100, 100 + height * step / 8));
        }
        root.dispatchTouchEvent(touch(50, MotionEvent.ACTION_UP, 100, 100 + height / 2));
        idle(500);
        assertTrue(gallery.getChildFragmentManager().getFragments().isEmpty());
    }

    /** A media row without a file path (null _data) can be swiped to in the viewer. */
    @Test
    public void viewerSwipesToAPhotoWithoutAPath() {
        // A row with no path, newest of all, so it sorts away from the video.
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "Camera", 1800000000000L, false);
        EventBus.getDefault().removeAllStickyEvents();
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        int video = 0;
        while (gallery.mediaItems.get(video).path == null || !gallery.mediaItems.get(video).path.endsWith(".mp4")) video++;
        tap((RecyclerView) gallery.binding.rcvMedia, video);
        DetailImageFragment viewer = (DetailImageFragment) gallery.getChildFragmentManager().getFragments().get(0);
        ((View) ((BottomBarBinding) viewer.binding.bottomBar).imgMute).performClick();   // sound on
        // The first item in the viewer's own list with no path; the pager is moved straight to it
        // without smooth scrolling.
        int at = 0;
        while (viewer.photos.get(at).path != null) at++;
        ((androidx.viewpager.widget.ViewPager) viewer.binding.photoPager).setCurrentItem(at, false);
        idle(100);
        EventBus.getDefault().removeAllStickyEvents();   // the bus outlives a test
        // The viewer must track the page it landed on even though that page has no file and sound
        // was switched on.
        assertEquals(at, CrashLogWriter.currentPosition);
    }

    @Test
    public void libraryGroupsByDateAndSelectedItemsAreDeleted() {
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        TabLayout tabs = (TabLayout) gallery.binding.tabMode;
        // Tab 0 groups the library by year.
        tabs.selectTab(tabs.getTabAt(0));
        assertEquals(3, ((RecyclerView) gallery.binding.rcvYear).getAdapter().getItemCount());
        // Tab 3 is the full grid; the select button turns on selection so the tap selects item 0
        // instead of opening it.
        tabs.selectTab(tabs.getTabAt(3));
        ((View) gallery.binding.btnSelect).performClick();
        tap((RecyclerView) gallery.binding.rcvMedia, 0);
        MultiSelectBinding bar = (MultiSelectBinding) activity.binding.multiSelect;
        // The count text is built from the photo_selected_count string with the selected count,
        // here 1.
        assertEquals(activity.getString(R.string.photo_selected_count, 1), bar.countText.getText().toString());
        // The end button shares the selection through a chooser wrapping ACTION_SEND_MULTIPLE.
        bar.endButton.performClick();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, chosen(activity).getAction());
        bar.startButton.performClick();
        // The start button asks to delete; the test then delivers request code 444 with RESULT_OK
        // as the system would after confirmation, and the list drops from 3 to 2.
        activity.onActivityResult(444, Activity.RESULT_OK, null);
        assertEquals(2, gallery.mediaItems.size());
    }

    /** A last item without a path hides neither the last day's group nor the last year. */
    @Test
    public void anItemWithoutAPathLastHidesNoDayOrYear() {
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "Camera", 1800000000000L, false);
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        TabLayout tabs = (TabLayout) gallery.binding.tabMode;
        tabs.selectTab(tabs.getTabAt(0));
        assertEquals(3, ((RecyclerView) gallery.binding.rcvYear).getAdapter().getItemCount());
        tabs.selectTab(tabs.getTabAt(2));
        // Tab 2 groups by month; the pathless newest item must not make the last group disappear.
        assertEquals(3, gallery.monthGroups.size());
    }

    /** The intent inside the chooser last started. */
    private static Intent chosen(Activity activity) {
        // Consumes the next started activity, checks it is a chooser, and returns the intent it
        // wraps.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void viewerFavouriteShowsInFavouritesAndDeleteDropsTheItem() {
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        // Opens the viewer on item 0, marks it favourite, then deletes it.
        tap((RecyclerView) gallery.binding.rcvMedia, 0);
        DetailImageFragment viewer = (DetailImageFragment) gallery.getChildFragmentManager().getFragments().get(0);
        BottomBarBinding bar = (BottomBarBinding) viewer.binding.bottomBar;
        ((View) bar.imgFavorite).performClick();
        ((View) bar.imgDelete).performClick();
        // The viewer's list drops from three to two.
        assertEquals(2, viewer.photos.size());
        // The favourite is kept in the "Favourate" book, and the favourites tab shows that one
        // item.
        List<?> saved = Paper.book().read("Favourate");
        assertEquals(1, saved.size());
        FavourateFragment favourites = (FavourateFragment) tab(activity, "2");
        activity.navView.setSelectedItemId(R.id.navigation_favourite);
        idle(100);
        assertEquals(1, ((RecyclerView) favourites.binding.recyclerView).getAdapter().getItemCount());
    }

    /** A photo with a file (e.jpg, the newest). */
    private File photo() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/e.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.getPath(), "Camera", 1720000000000L, false);
        return photo;
    }

    @Test
    public void viewerAddToNewAlbumMakesItsFolderAndAnAlbumGetsThePhoto() throws Exception {
        File photo = photo();
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        // Position 3 is e.jpg, after the three setup items.
        tap((RecyclerView) gallery.binding.rcvMedia, 3);   // e.jpg
        DetailImageFragment viewer = (DetailImageFragment) gallery.getChildFragmentManager().getFragments().get(0);
        ((View) ((HeaderBinding) viewer.binding.header).imgMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The first menu item opens the add-to-album sheet, tagged add_to_album.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        idle(100);
        AddPhotoToAlbumsFragment sheet = (AddPhotoToAlbumsFragment) viewer.getChildFragmentManager().findFragmentByTag("add_to_album");
        RecyclerView albums = (RecyclerView) ((MultiViewBinding) sheet.binding).list;
        // The last row of the sheet is the entry that opens the new-album dialog.
        tap(albums, albums.getAdapter().getItemCount() - 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtTitleAlbums)).setText("  ");
        dialog.findViewById(R.id.tvSave).performClick();   // a blank name adds no album
        assertTrue(dialog.isShowing());
        // The sheet still lists its original three rows after the blank name is refused.
        assertEquals(3, albums.getAdapter().getItemCount());
        ((EditText) dialog.findViewById(R.id.edtTitleAlbums)).setText("Trips");
        for (int i = 0; i < albums.getChildCount(); i++) {   // the rows show their albums' pictures
            ((ImageView) albums.getChildAt(i).findViewById(R.id.img_thumb)).setImageDrawable(new ColorDrawable(Color.RED));
        }
        // Saving creates the DCIM/Trips folder, puts Trips first in the view model's albums and
        // adds a row to the sheet.
        dialog.findViewById(R.id.tvSave).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Trips").isDirectory());
        assertEquals("Trips", activity.viewModel.albums.getValue().get(0).name);
        assertEquals(4, albums.getAdapter().getItemCount());
        // The rows were painted red just before, so a null picture at position 0 shows the new row
        // clears whatever picture its view held.
        idle(100);
        assertNull(((ImageView) albums.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_thumb)).getDrawable());   // Trips has no cover
        tap(albums, 0);   // Trips: the write request's screen shows, the activity pauses and the sheet closes
        // Pausing stands in for the system's write-request screen coming to the front.
        controller.pause();
        idle(100);
        // Request code 333 with RESULT_OK, as the system returns after approval, lets the copy
        // into Trips run.
        viewer.onActivityResult(333, Activity.RESULT_OK, null);
        idle(100);
        assertEquals(3, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Trips/e.jpg").length());
        // The row count before the second save, to check that saving into its own album adds no
        // row.
        int rows = store.rows.size();
        controller.resume();   // again, into its own album Camera: its file stays whole and gets no second row
        ((View) ((HeaderBinding) viewer.binding.header).imgMore).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        idle(100);
        sheet = (AddPhotoToAlbumsFragment) viewer.getChildFragmentManager().findFragmentByTag("add_to_album");
        // Finds Camera's position in the albums list, which is also its row in the sheet.
        int camera = 0;
        while (!"Camera".equals(activity.viewModel.albums.getValue().get(camera).name)) camera++;
        tap((RecyclerView) ((MultiViewBinding) sheet.binding).list, camera);
        controller.pause();
        idle(100);
        viewer.onActivityResult(333, Activity.RESULT_OK, null);
        idle(100);
        // The original stays three bytes long and the store gains no row.
        assertEquals(3, photo.length());
        assertEquals(rows, store.rows.size());
    }

    /** Two photos of one name from two folders, saved into one album, both stay there whole. */
    @Test
    public void photosOfOneNameFromTwoFoldersBothLandInTheAlbum() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        List<MediaItem2> items = new ArrayList<>();
        for (String folder : new String[] {"Camera", "Screenshots"}) {
            // Each file's bytes are its folder's name, so the two copies can be told apart
            // afterwards.
            File photo = new File(dcim, folder + "/x.jpg");
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), folder.getBytes());
            MediaItem2 item = new MediaItem2();
            item.path = photo.getPath();
            items.add(item);
        }
        new unnamed.TypedHolder(app, null, (byte) 20).saveToGallery("Trips", items);
        // The first copy keeps its name and the second gets a "1_" prefix, so neither overwrites
        // the other.
        assertEquals("Camera", new String(Files.readAllBytes(new File(dcim, "Trips/x.jpg").toPath())));
        assertEquals("Screenshots", new String(Files.readAllBytes(new File(dcim, "Trips/1_x.jpg").toPath())));
    }

    @Test
    public void libraryMoreNewAlbumMakesItsFolderAndCopiesTheSelection() throws Exception {
        File photo = photo();
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        TabLayout tabs = (TabLayout) gallery.binding.tabMode;
        tabs.selectTab(tabs.getTabAt(3));
        ((View) gallery.binding.btnSelect).performClick();
        int at = 0;
        while (!photo.getPath().equals(gallery.mediaItems.get(at).path)) at++;
        tap((RecyclerView) gallery.binding.rcvMedia, at);
        ((View) gallery.binding.btnGalleryMore).performClick();
        idle(100);
        // A non-zero height shows the album list in the sheet was laid out.
        assertTrue(((View) ((AddPhotoToGalleryBinding) gallery.holder.binding).pendingItems).getHeight() > 0);   // the album list
        ((View) ((AddPhotoToGalleryBinding) gallery.holder.binding).handler).performClick();   // "New album"
        Dialog dialog = ShadowDialog.getLatestDialog();
        int albums = activity.viewModel.albums.getValue().size();
        // The title field is untouched, so the name is blank and no album is added.
        dialog.findViewById(R.id.tvSave).performClick();   // a blank name adds no album
        assertTrue(dialog.isShowing());
        assertEquals(albums, activity.viewModel.albums.getValue().size());
        ((EditText) dialog.findViewById(R.id.edtTitleAlbums)).setText("Trips");
        dialog.findViewById(R.id.tvSave).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Trips").isDirectory());
        // Code 333 with RESULT_OK completes the copy of the selected file into Trips.
        gallery.onActivityResult(333, Activity.RESULT_OK, null);
        idle(100);
        // Robolectric keeps the public DCIM apart from the storage root's (one folder on a device).
        assertEquals(3, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Trips/e.jpg").length());
    }

    /**
     * Switches to the albums tab, taps the given row of GeneralAlbumFragment (tag "3"), and
     * returns whatever that row put into container_album.
     */
    private static Fragment openRow(PhotosActivity activity, int row) {
        activity.navView.setSelectedItemId(R.id.navigation_album);
        ((GeneralAlbumFragment) tab(activity, "3")).binding.root.findViewById(row).performClick();
        idle(100);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_album);
    }

    @Test
    public void albumsCountAndOpenOne() {
        PhotosActivity activity = open();
        ImageAlbumFragment screenshots = (ImageAlbumFragment) openRow(activity, R.id.row_screenshots);
        // The count shows the two albums, Camera and Screenshots.
        assertEquals("2", ((GeneralAlbumFragment) tab(activity, "3")).binding.countText.getText().toString());
        // Screenshots holds b.png alone.
        assertEquals(1, screenshots.items.size());
    }

    @Test
    public void recentlyDeletedListsTrashAndKeptItemsDeletesForGoodAndRestores() {
        Paper.init(app);
        MediaItem2 kept = new MediaItem2();
        kept.path = "/sdcard/DCIM/Camera/kept.jpg";
        // A kept item written before open, so recently deleted lists it beside the trashed
        // gone.jpg: two items.
        Paper.book().write("RecenlyDelete", new ArrayList<>(Collections.singletonList(kept)));
        PhotosActivity activity = open();
        RecentDeleteFragment deleted = (RecentDeleteFragment) openRow(activity, R.id.row_deleted);
        assertEquals(2, deleted.items.size());
        tap((RecyclerView) deleted.binding.recyclerView, 0);
        DetailImageFragment viewer = (DetailImageFragment) deleted.getChildFragmentManager().getFragments().get(0);
        DeleteBarBinding bar = (DeleteBarBinding) viewer.binding.deleteBar;
        ((View) bar.tvPrimaryAction).performClick();   // delete for good: the system's delete request
        // Deleting for good goes through an intent-sender request, the system's delete
        // confirmation.
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
        // The viewer's list is left with only the kept item, so the trashed row was the one
        // tapped.
        assertEquals(Collections.singletonList(kept), viewer.photos);
        ((View) bar.tvSecondaryAction).performClick();   // restore: leaves the kept list
        // Restoring removes the kept item from the RecenlyDelete book.
        assertTrue(((List<?>) Paper.book().read("RecenlyDelete")).isEmpty());
    }

    @Test
    public void recentlyDeletedBarDeletesOrRestoresAllListedInOneRequest() {
        // A second trashed row; with Paper wiped there is no kept list, so both listed items are
        // trashed rows.
        put(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/gone2.jpg", "Camera", 1695000000000L, true);
        PhotosActivity activity = open();
        RecentDeleteFragment deleted = (RecentDeleteFragment) openRow(activity, R.id.row_deleted);
        assertEquals(2, deleted.items.size());
        ((View) deleted.binding.deleteBar.tvPrimaryAction).performClick();
        // One request names both items.
        assertEquals("create_delete_request:2", store.request);
        // Both requests go out with request code 555.
        assertEquals(555, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        ((View) deleted.binding.deleteBar.tvSecondaryAction).performClick();
        assertEquals("create_trash_request:2", store.request);
        assertEquals(555, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void restoreFromRecentlyDeletedMovesTheItemBackToTheLibrary() {
        PhotosActivity activity = open();
        RecentDeleteFragment deleted = (RecentDeleteFragment) openRow(activity, R.id.row_deleted);
        tap((RecyclerView) deleted.binding.recyclerView, 0);
        DetailImageFragment viewer = (DetailImageFragment) deleted.getChildFragmentManager().getFragments().get(0);
        ((View) ((DeleteBarBinding) viewer.binding.deleteBar).tvSecondaryAction).performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // Row 3 is gone.jpg, the fourth inserted; removing its flag stands for the restore the
        // confirmation performs.
        store.rows.get(3).remove("is_trashed");   // the system's confirmation screen restores it
        activity.onActivityResult(request.requestCode, Activity.RESULT_OK, null);
        for (int i = 0; i < 200 && !deleted.items.isEmpty(); i++) {
            idle(100);
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
        }
        assertTrue(deleted.items.isEmpty());
        // Four items: a, b, c and the restored gone.jpg.
        assertEquals(4, activity.viewModel.mediaData.getValue().size());
    }

    /**
     * Drawing the list runs its decorations, where the sticky header is placed.
     */
    private static void draw(RecyclerView list) {
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Builds a touch event from x, y pairs, one pair per pointer, with ids 0, 1, … and a
     * touchscreen source.
     */
    private static MotionEvent touch(long time, int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, time, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void daysHeaderStaysOnTopWhileScrollingAndPinchOutWidensTheGrid() {
        PhotosActivity activity = open();
        GalleryFragment gallery = (GalleryFragment) tab(activity, "1");
        TabLayout tabs = (TabLayout) gallery.binding.tabMode;
        // Tab 2 is the day view with section headers.
        tabs.selectTab(tabs.getTabAt(2));
        RecyclerView days = (RecyclerView) gallery.binding.rcvDay;
        GroupAdapter sections = (GroupAdapter) days.getAdapter();
        StickyHeaderGridLayoutManager manager = (StickyHeaderGridLayoutManager) days.getLayoutManager();
        days.scrollToPosition(0);
        // A 1080 × 200 layout shows only part of the sections, so scrolling moves headers off the
        // top.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 200);
        for (int section = 0; section < 2; section++) {
            // After 100 px the section's own header is out of view, yet the sticky header must
            // hold that section's position and text; 64 more px moves on towards the next section.
            days.scrollBy(0, 100);   // the section's own header has left the top
            int top = manager.findFirstVisibleItemPosition();
            draw(days);
            assertTrue(!sections.isHeader(top) && manager.findViewByPosition(sections.headers.get(section)) == null);
            assertEquals((int) sections.headers.get(section), manager.stickyPosition);
            assertEquals(sections.headerText(sections.groups.get(section)), ((TextView) manager.stickyHolder.itemView).getText().toString());
            days.scrollBy(0, 64);
        }
        tabs.selectTab(tabs.getTabAt(3));
        RecyclerView all = (RecyclerView) gallery.binding.rcvMedia;
        all.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 400, 400));
        // The second pointer goes down at (500, 500).
        all.dispatchTouchEvent(touch(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 400, 500, 500));
        // Five moves spread both pointers 50 px per step on each axis, from (400, 400) and (500,
        // 500) to (150, 150) and (750, 750), a pinch out.
        for (int step = 1; step <= 5; step++) {
            all.dispatchTouchEvent(touch(10 + 20 * step, MotionEvent.ACTION_MOVE, 400 - 50 * step, 400 - 50 * step, 500 + 50 * step, 500 + 50 * step));
        }
        all.dispatchTouchEvent(touch(200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 150, 750, 750));
        all.dispatchTouchEvent(touch(210, MotionEvent.ACTION_UP, 150, 150));
        // The pinch out lowers the span from 3 to 2, both on the grid and in the static field.
        assertEquals(2, ((GridLayoutManager) all.getLayoutManager()).getSpanCount());
        assertEquals(2, CrashLogWriter.spanCount);
    }
}
