/*
 * Runs one deferred action chosen by the kind byte, casting the two object slots and the flag into
 * that action's arguments. Kind 0 refreshes photo home-screen widgets: it maps widget ids to
 * launcher items, works out each widget's pixel size, sets a tap action that opens an image
 * viewer, and then loads a cropped bitmap. Kind 2 fills or hides the notification header's media
 * player from the current media controller. Kind 3 updates the notification delegate and then
 * completes a task. Every other kind forwards its payload to a static helper, and the three
 * constructors differ only in parameter order.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Binder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.applovin.mediation.MaxAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.theme.ThemeConfig;
import com.ralrefen.openlauncher.widget.NHeader;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.ralrefen.openlauncher.widgets.receiver.Photo11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo22Provider;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.ironsource.Da;
import com.launcher.launcher2022.R;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Holds the first payload object for the chosen kind; run casts it to a type fixed by that
     * kind, so a mismatched payload throws ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Selects the branch in run; any value other than 0 through 8 falls into the default branch.
     */
    public final byte kind;

    public DispatchRunnable(Object first, Object second, boolean flag, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // For kind 0, first is the Application, second is an optional int[] of widget ids
                // where null means every photo widget, and flag asks for the widgets to be
                // notified at the end.
                Application application = (Application) first;
                int[] widgetIds = (int[]) second;
                boolean notifyWidgets = flag;
                Application application2 = Application.instance;
                // Keys each launcher item by its intValue, which serves as the widget id, so later
                // steps can read the item's span and saved photo; a widget with no entry here
                // keeps its default span and gets no saved photo.
                HashMap itemsByWidgetId = new HashMap();
                try {
                    // Scans every desktop page; an exception is only logged and leaves the map
                    // partly filled, and the update continues.
                    if (Home.instance != null) {
                        Iterator it = Home.instance.binding.desktop.getPages().iterator();
                        while (it.hasNext()) {
                            for (View view : ((CellContainer) it.next()).getAllCells()) {
                                if (view instanceof WidgetContainer) {
                                    Item item = ((WidgetContainer) view).getItem();
                                    itemsByWidgetId.put(Integer.valueOf(item.intValue), item);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("updateWidgetPhotos 0", e);
                }
                try {
                    // Slide menu widgets are added after the desktop ones, so an id found in both
                    // places keeps the slide menu item.
                    if (!(Home.instance == null || Home.instance.binding.slideMenu.getSmChild() == null)) {
                        for (View view : Home.instance.binding.slideMenu.getSmChild().getAllCells()) {
                            if (view instanceof WidgetContainer) {
                                Item item = ((WidgetContainer) view).getItem();
                                itemsByWidgetId.put(Integer.valueOf(item.intValue), item);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("updateWidgetPhotos 1", e);
                }
                AppWidgetManager instance = AppWidgetManager.getInstance(application);
                ArrayList widgetIdList = new ArrayList();
                try {
                    // With no ids given, collects the ids of all three photo provider classes;
                    // otherwise only the passed ids are updated, and an exception leaves the list
                    // with whatever was added so far.
                    if (widgetIds == null) {
                        for (int widgetId : instance.getAppWidgetIds(new ComponentName((Context) application, Photo11Provider.class))) {
                            widgetIdList.add(widgetId);
                        }
                        for (int widgetId : instance.getAppWidgetIds(new ComponentName((Context) application, Photo21Provider.class))) {
                            widgetIdList.add(widgetId);
                        }
                        for (int widgetId : instance.getAppWidgetIds(new ComponentName((Context) application, Photo22Provider.class))) {
                            widgetIdList.add(widgetId);
                        }
                    } else {
                        for (int widgetId : widgetIds) {
                            widgetIdList.add(widgetId);
                        }
                    }
                } catch (Exception e2) {
                    Log.e("updateWidgetPhotos widgetIdsNeedUpdate", e2);
                }
                // Most recently added image, used when a widget has no photo of its own
                Uri uri = null;
                try {
                    Uri uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Sorts all external images newest first, and only the first row's id is used,
                    // so uri becomes the newest image or stays null when the query fails or
                    // returns no rows.
                    Cursor query = application.getContentResolver().query(uri2, new String[]{"_id", "_display_name", "_size", "date_added"}, "", null, "date_added DESC");
                    if (query != null) {
                        if (query.moveToFirst()) {
                            int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                            uri = ContentUris.withAppendedId(uri2, query.getLong(columnIndexOrThrow));
                        }
                        query.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    Iterator iterator = widgetIdList.iterator();
                    while (iterator.hasNext()) {
                        int widgetId = ((Integer) iterator.next()).intValue();
                        AppWidgetProviderInfo appWidgetInfo = instance.getAppWidgetInfo(widgetId);
                        // Ids that have no provider info are skipped, but they remain in the list
                        // handed to the notification step.
                        if (appWidgetInfo != null) {
                            int width;
                            int height;
                            try {
                                int spanX;
                                int spanY;
                                // Default spans by provider are 2x2 for Photo11, 4x2 for Photo21
                                // and 4x4 for all others; the on-screen item's own span replaces
                                // these when one exists.
                                if (appWidgetInfo.provider.getClassName().equals(Photo11Provider.class.getName())) {
                                    spanX = 2;
                                    spanY = 2;
                                } else if (appWidgetInfo.provider.getClassName().equals(Photo21Provider.class.getName())) {
                                    spanX = 4;
                                    spanY = 2;
                                } else {
                                    spanX = 4;
                                    spanY = 4;
                                }
                                Item spanItem = (Item) itemsByWidgetId.get(Integer.valueOf(widgetId));
                                if (spanItem != null) {
                                    spanX = spanItem.spanX;
                                    spanY = spanItem.spanY;
                                }
                                // Horizontal padding shrinks by a quarter step for each extra column
                                int step = Preferences.getInstance().getCellPaddingHorizontal() / 4;
                                int paddingX;
                                // Example with horizontal padding 16: step is 4, so paddingX is 16
                                // for one column, 12 for two, 8 for three, and 4 for four or more
                                // columns.
                                if (spanX == 1) {
                                    paddingX = Preferences.getInstance().getCellPaddingHorizontal();
                                } else if (spanX == 2) {
                                    paddingX = Preferences.getInstance().getCellPaddingHorizontal() - step;
                                } else if (spanX == 3) {
                                    paddingX = Preferences.getInstance().getCellPaddingHorizontal() - step * 2;
                                } else {
                                    paddingX = Preferences.getInstance().getCellPaddingHorizontal() - step * 3;
                                }
                                AppSettings prefs = Preferences.getInstance();
                                int contentWidth = prefs.getCellContentWidth();
                                // Each spanned cell counts its full width, and then the reduced
                                // padding is removed from both edges; with padding 16, content 60
                                // and spanX 2 the width is (32+60)*2-24 = 160.
                                width = (prefs.getCellPaddingHorizontal() * 2 + contentWidth) * spanX - paddingX * 2;
                                // In the slide menu, the vertical inset is half of twice the
                                // padding plus the offset, truncated, and it is removed from both
                                // edges; with padding 8 and offset 4, paddingY is 10 and the
                                // height is cellHeight*spanY-20.
                                if (spanItem != null && spanItem.getItemPosition() == ContainerType.SlideMenu) {
                                    int paddingY = (int) ((Preferences.getInstance().getCellPaddingVertical() * 2 + Preferences.getInstance().getCellOffsetVertical()) / 2.0f);
                                    height = Preferences.getInstance().getCellHeight() * spanY - paddingY * 2;
                                } else {
                                    height = Preferences.getInstance().getCellHeight() * spanY - Preferences.getInstance().getCellPaddingVertical() - Preferences.getInstance().getCellPaddingVertical() - (int) Preferences.getInstance().getCellOffsetVertical();
                                }
                                // Square spans always give a square image, because the height
                                // simply copies the computed width.
                                if (spanX == spanY) {
                                    height = width;
                                }
                            } catch (Exception e3) {
                                // If sizing fails, the provider's minimum size is used instead,
                                // less the cell padding on both sides.
                                Log.e("widget gen w h", e3);
                                width = appWidgetInfo.minWidth - Preferences.getInstance().getCellPaddingHorizontal() - Preferences.getInstance().getCellPaddingHorizontal();
                                height = appWidgetInfo.minHeight - Preferences.getInstance().getCellPaddingVertical() - Preferences.getInstance().getCellPaddingVertical();
                            }
                            Item photoItem = (Item) itemsByWidgetId.get(Integer.valueOf(widgetId));
                            Uri photoUri = null;
                            if (photoItem != null) {
                                PreferenceStore store = Preferences.getInstance();
                                // Reads a gallery image id stored under the key prefix plus the
                                // item id; the -1 default means no id is saved, and photoUri then
                                // stays null.
                                long photoId = ((SharedPreferences) store.preferences).getLong(BaseApplication.getInstance().getString(R.string.pref_key_data_widget_photo_new_) + photoItem.intValue, -1L);
                                if (photoId != -1L) {
                                    photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
                                }
                            }
                            // The layout and tap action are pushed before any bitmap loads, so
                            // tapping works right away; the image itself arrives later through the
                            // Glide target.
                            RemoteViews remoteViews = new RemoteViews(Application.instance.getPackageName(), R.layout.widget_view_photo);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Tapping opens the widget's own gallery photo when it has one,
                            // otherwise the newest image; when both are null the intent carries no
                            // data.
                            intent.setDataAndType(photoUri == null ? uri : photoUri, "image/*");
                            PendingIntent activity = PendingIntent.getActivity(Application.instance, 1102, intent, 201326592);
                            if (activity != null) {
                                remoteViews.setOnClickPendingIntent(R.id.widget_view_photo_iv, activity);
                            }
                            instance.updateAppWidget(widgetId, remoteViews);
                            Bitmap bitmap = null;
                            // With no saved gallery id, a second string preference is tried: a
                            // "theme_data:" value loads a bitmap from the icon pack by the
                            // remaining name, and any other non-empty value is parsed as a URI.
                            if (photoItem != null && photoUri == null) {
                                PreferenceStore store = Preferences.getInstance();
                                String string = ((SharedPreferences) store.preferences).getString(BaseApplication.getInstance().getString(R.string.pref_key_data_widget_photo_) + photoItem.intValue, "");
                                if (string.contains("theme_data:")) {
                                    bitmap = IconPackManager.get().getBitmap(string.replace("theme_data:", ""));
                                } else if (!TextUtils.isEmpty(string)) {
                                    photoUri = Uri.parse(string);
                                }
                            }
                            RequestBuilder<Bitmap> request;
                            // A theme bitmap is only resized and skips the disk cache; every other
                            // source is resized, center-cropped and given rounded corners of
                            // BaseUtils.genpx(20).
                            if (bitmap != null) {
                                request = Glide.with(Application.instance).asBitmap().load(bitmap)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                        .override(width, height);
                            } else {
                                RequestBuilder<Bitmap> builder = Glide.with(Application.instance).asBitmap();
                                if (photoUri == null && uri == null) {
                                    // With no photo and no gallery image at all, the bundled
                                    // preview drawable is shown instead.
                                    builder = builder.load(R.drawable.widget_preview_photo11);
                                } else {
                                    builder = builder.load(photoUri == null ? uri : photoUri);
                                }
                                request = builder.override(width, height).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(BaseUtils.genpx(Application.instance, 20))));
                            }
                            // The loaded bitmap goes to a target that was built with the manager
                            // and this widget id.
                            request.into(new PhotoWidgetTarget(instance, widgetId));
                        }
                    }
                } catch (Exception e4) {
                    // a failure stops updating the remaining widgets
                }
                if (notifyWidgets) {
                    // Passes the whole id list, including any ids that were skipped above.
                    Application.notifyWidgetsOnUiThread(widgetIdList);
                    return;
                }
                return;
            }
            case 1: {
                boolean z2 = flag;
                // Forwards the flag and both payload objects to a static helper.
                Da.m(z2, (LevelPlayAdInfo) first, (Da) second);
                return;
            }
            case 2: {
                String album = "";
                // For kind 2, first is the header, second is a callback posted at the end, and
                // flag decides whether the player is shown.
                boolean showPlayer = flag;
                NHeader nHeader = (NHeader) first;
                MediaControlCallback callback = (MediaControlCallback) second;
                // Drops every queued callback and message on the header's handler before
                // refreshing, and clears the pending mark so the next call skips this step.
                if (nHeader.getHandler() != null && nHeader.hasPendingCallbacks) {
                    nHeader.hasPendingCallbacks = false;
                    nHeader.getHandler().removeCallbacksAndMessages(null);
                }
                View mediaPlayerView = nHeader.rootLayout;
                if (showPlayer) {
                    try {
                        mediaPlayerView.setVisibility(View.VISIBLE);
                        ThemeConfig.Background background = IconPackManager.get().themeConfig.notification.getBackground_mp_small();
                        // Only a custom icon pack whose small player background has a positive top
                        // padding resizes the spacer view.
                        if (IconPackManager.get().customIconPack() && background != null && background.getPaddingTop() > 0) {
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) nHeader.paddingTopView.getLayoutParams();
                            layoutParams.height = background.getPaddingTop();
                            nHeader.paddingTopView.setLayoutParams(layoutParams);
                        }
                        nHeader.headerBackground.setBg(background);
                        NotificationServiceCustom myService = NotificationServiceCustom.myService;
                        // With no notification service or no media controller, the player is
                        // hidden even though showPlayer was true.
                        if (myService != null && myService.getMediaController() != null) {
                            MediaController mediaController = NotificationServiceCustom.myService.getMediaController();
                            // state 3 is playing
                            if (mediaController.getPlaybackState() != null && mediaController.getPlaybackState().getState() == 3) {
                                nHeader.playPauseButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc(R.drawable.notification_mp_ic_pause));
                            } else {
                                nHeader.playPauseButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc(R.drawable.notification_mp_ic_play));
                            }
                            MediaMetadata metadata = mediaController.getMetadata();
                            // Without metadata the player shows placeholders, zeroes the seek bar,
                            // hides itself and stops the service timer.
                            if (metadata == null) {
                                nHeader.thumbnailImage.setImageResource(R.drawable.notification_mp_ic_song);
                                nHeader.labelText.setText(R.string.lock_screen_nmp_no_song);
                                nHeader.artistText.setText(R.string.lock_screen_nmp_no_singer);
                                nHeader.positionSeekBar.setMax(0);
                                nHeader.positionSeekBar.setProgress(0);
                                nHeader.rootLayout.setVisibility(View.GONE);
                                NotificationServiceCustom service = NotificationServiceCustom.myService;
                                if (service != null) {
                                    service.stopTimer();
                                }
                            } else {
                                // Passes the metadata to a PostRunnable of kind 24 through
                                // Tasks.call, before the text fields are filled.
                                Tasks.call(new PostRunnable(nHeader, metadata, (byte) 24));
                                // Title falls back from TITLE to DISPLAY_TITLE and then to an
                                // empty string; artist falls back from ARTIST to ALBUM_ARTIST in
                                // the same way.
                                String title = metadata.getString("android.media.metadata.TITLE");
                                if (title == null) {
                                    title = metadata.getString("android.media.metadata.DISPLAY_TITLE");
                                }
                                if (title == null) {
                                    title = "";
                                }
                                String artist = metadata.getString("android.media.metadata.ARTIST");
                                if (artist == null) {
                                    artist = metadata.getString("android.media.metadata.ALBUM_ARTIST");
                                }
                                if (artist == null) {
                                    artist = "";
                                }
                                String albumName = metadata.getString("android.media.metadata.ALBUM");
                                if (albumName != null) {
                                    album = albumName;
                                }
                                // Example: artist "A" with album "B" shows "A - B"; an empty
                                // artist shows just "B"; an empty album leaves "A" unchanged.
                                if (TextUtils.isEmpty(artist)) {
                                    artist = album;
                                } else if (!TextUtils.isEmpty(album)) {
                                    artist = artist + " - " + album;
                                }
                                // The text views are rewritten only when the title or the artist
                                // line has changed.
                                if (!title.equals(nHeader.labelText.getText().toString()) || !artist.equals(nHeader.artistText.getText().toString())) {
                                    nHeader.labelText.setText(title);
                                    nHeader.artistText.setText(artist);
                                }
                                // Duration and position are converted from milliseconds to whole
                                // seconds, so 215000 ms gives a seek bar maximum of 215; the
                                // position is 0 when there is no playback state.
                                nHeader.positionSeekBar.setMax((int) (metadata.getLong("android.media.metadata.DURATION") / 1000L));
                                PlaybackState playbackState = mediaController.getPlaybackState();
                                long position = playbackState != null ? playbackState.getPosition() : 0L;
                                nHeader.positionSeekBar.setProgress((int) (position / 1000L));
                                nHeader.positionText.setText(BaseUtils.convertTimeToString2((int) (position / 1000L)));
                                nHeader.durationText.setText(BaseUtils.convertTimeToString2((int) (metadata.getLong("android.media.metadata.DURATION") / 1000L)));
                            }
                        } else {
                            nHeader.rootLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // player views are left as they are
                    }
                } else {
                    try {
                        mediaPlayerView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // player views are left as they are
                    }
                }
                // Posted after both branches, even when an exception cut the refresh short, so the
                // callback step always runs.
                nHeader.post(new PostRunnable(nHeader, callback, (byte) 25));
                return;
            }
            case 3: {
                // For kind 3, first is the Context, second is the task to complete, and flag says
                // whether proxied notifications are enabled.
                boolean proxyEnabled = flag;
                Context context = (Context) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                try {
                    int uid = context.getApplicationInfo().uid;
                    // Changes are made only when the calling uid is the app's own uid; otherwise
                    // an error is logged and nothing is changed.
                    if (!(Binder.getCallingUid() == uid)) {
                        android.util.Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    } else {
                        // The initialized mark is saved before the delegate is set or cleared.
                        SharedPreferences.Editor edit = MessagingPreferences.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager systemService = context.getSystemService(NotificationManager.class);
                        // When enabled, the delegate is set and the method returns, but the
                        // finally block still completes the task.
                        if (proxyEnabled) {
                            ForegroundHelper.setNotificationDelegate(systemService);
                            return;
                        }
                        String notificationDelegate = systemService.getNotificationDelegate();
                        // When disabled, the delegate is cleared only if it currently equals that
                        // package string; any other delegate is left in place.
                        if ("com.google.android.gms".equals(notificationDelegate)) {
                            ForegroundHelper.clearNotificationDelegate(systemService);
                        }
                    }
                } finally {
                    // Completes the task with null on every path, including exceptions;
                    // trySetResult does not throw when the task is already complete.
                    taskCompletionSource.trySetResult(null);
                }
                return;
            }
            case 4: {
                // Forwards the list and the flag to a static helper.
                TTAppEventLogger.k((TTAppEventLogger) first, (List) second, flag);
                return;
            }
            case 5: {
                // Applies the given background to the ThemeBackground, passing the flag along.
                ThemeBackground.applyThemeBackground((ThemeBackground) first, (ThemeConfig.Background) second, flag);
                return;
            }
            case 6: {
                // Forwards the flag and the Runnable to a static helper.
                com.applovin.impl.i0.a((com.applovin.impl.i0) first, flag, (Runnable) second);
                return;
            }
            case 7: {
                // Forwards the flag and the string to a static helper.
                com.ironsource.sdk.controller.v.s.c((com.ironsource.sdk.controller.v.s) first, flag, (String) second);
                return;
            }
            case 8: {
                // Forwards the flag, revenue listener and ad to a static helper.
                com.applovin.impl.x2.r(flag, (MaxAdRevenueListener) first, (MaxAd) second);
                return;
            }
            default: {
                // Also reached by any kind outside 0 to 8; forwards the flag, request listener and
                // string to a static helper.
                com.applovin.impl.x2.l(flag, (MaxAdRequestListener) first, (String) second);
                return;
            }
        }
    }

    /**
     * Sets the same four fields as the first constructor; only the parameter order differs.
     */
    public DispatchRunnable(Object first, boolean flag, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Sets the same four fields; only the parameter order differs.
     */
    public DispatchRunnable(boolean flag, Object first, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
