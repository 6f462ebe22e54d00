/*
 * Static helpers used across the launcher for dialogs, drawables, files, wallpapers, keyboards and
 * app launching. Icons go to PNG files under filesDir/icons and filesDir/iconCache, and
 * loadIconDrawable reads the icons folder back. Wallpapers are written as JPEGs under
 * filesDir/wallpaper, and loadLsWallpaper reads that same layout. Launching goes through
 * launchItem and launchApp, which build an Intent and pass it to launchIntentWithLog. That method
 * logs a usage hit for known packages and then hands the launch to Tasks.call. Dark mode from
 * AppSettings picks the dialog style in each dialog helper.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.MoreAppActivity;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.model.WallpaperDBItem;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.ralrefen.openlauncher.widget.BlurViewNotification;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseConfig;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Declared abstract and holds only static methods, so callers use it without an instance.
 */
public abstract class LauncherUtils {

    /**
     * Only ShapeDrawable, GradientDrawable and ColorDrawable are recolored; any other drawable
     * type, or null, is left unchanged without error.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
            return;
        }
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
            return;
        }
        if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
            return;
        }
    }

    /**
     * Children are deleted before their parent because File.delete cannot remove a non-empty
     * directory. The boolean results of delete are ignored, so a failed deletion is silent.
     */
    public static void deleteRecursively(File file) {
        boolean isDirectory = file.isDirectory();
        int i = 0;
        if (isDirectory) {
            File[] files = file.listFiles();
            int j = files.length;
            for (;;) {
                if (i >= j) {
                    break;
                }
                deleteRecursively(files[i]);
                i++;
            }
        }
        file.delete();
    }

    /**
     * The picker is limited to 2..8. Because cancelable is false, the dialog can only be closed
     * through the OK and Cancel views wired below.
     */
    public static void showNumberPickerDialog(Activity mActivity, String title, int value, final NumberPickCallback callback) {
        DialogBuilder builder = new DialogBuilder(mActivity);
        View view = mActivity.getLayoutInflater().inflate(R.layout.tool_dialog_number_picker, null);
        builder.setView(view);
        builder.params.cancelable = false;
        ((TextViewExt) view.findViewById(R.id.tool_dialog_number_picker_tvTitle)).setText(title);
        final NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.tool_dialog_number_picker_numberPicker);
        numberPicker.setMaxValue(8);
        numberPicker.setMinValue(2);
        // An out-of-range value is not applied. The picker then starts at 2, since NumberPicker
        // clamps its default value up to the new minimum.
        if ((value <= 8) && (value >= 2)) {
            numberPicker.setValue(value);
        }

        // The dialog is created and shown before the listeners are attached because both listeners
        // are given this dialog instance.
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        view.findViewById(R.id.tool_dialog_number_picker_tvOk).setOnClickListener(new NumberPickConfirmListener(numberPicker, value, callback, dialog));
        view.findViewById(R.id.tool_dialog_number_picker_tvCancel).setOnClickListener(new DialogDismissListener(dialog, (byte) 1));

        if (AppSettings.getInstance().isDarkMode()) {
            view.findViewById(R.id.rlAll).setBackgroundColor(mActivity.getColor(R.color.Dark_Background));
        }
    }

    /**
     * @param drawable nullable
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        Bitmap bitmap = null;

        // The default icon size is used as a square fallback whenever the drawable reports no
        // usable intrinsic size.
        int width = AppSettings.getInstance().getDefaultIconSize();

        int height = AppSettings.getInstance().getDefaultIconSize();

        if (drawable == null) { // Don't do anything without drawable
            return null;
        } else if (drawable instanceof BitmapDrawable) { // If bitmap given - return it
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A BitmapDrawable whose bitmap is null or recycled is not returned. It falls through
            // and is redrawn like any other drawable.
            if (bitmapDrawable.getBitmap() != null && !bitmapDrawable.getBitmap().isRecycled()) {
                return bitmapDrawable.getBitmap();
            }
        }

        try {
            // ColorDrawable and similar drawables report an intrinsic size of -1. With a default
            // size of 144 they are drawn into a 144x144 bitmap instead.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                try {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                    // Width and height are updated only after createBitmap succeeds. That keeps
                    // the bounds set below equal to the size of whichever bitmap was actually
                    // created.
                    width = intrinsicWidth;
                    height = intrinsicHeight;
                } catch (Throwable e) {
                    Log.e("drawableToBitmap", e);
                    // If allocating at the intrinsic size throws, for example an OutOfMemoryError
                    // on a very large drawable, the code falls back to the default icon size.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                }
            }

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } catch (Throwable e) {
            Log.e("drawableToBitmap", e);
        }

        return bitmap;
    }

    /**
     * Depth-first search of the view tree. Any ViewGroup is searched into, so a
     * BlurViewNotification that is itself a ViewGroup is not added. Only its descendants are
     * checked.
     */
    public static ArrayList<BlurViewNotification> findBlurViews(ViewGroup viewGroup) {

        ArrayList<BlurViewNotification> blurViews = new ArrayList<>();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                blurViews.addAll(findBlurViews((ViewGroup) child));
            } else if (child instanceof BlurViewNotification) {
                blurViews.add((BlurViewNotification) child);
            }
        }

        return blurViews;
    }

    /**
     * In dark mode the dialog is styled with Dialog_Dark. It gets a dimmed background and a blur
     * radius of 10 passed through BaseUtils.genpx, and applyBlur runs after those fields are set.
     * In light mode a plain BlurDialog is returned with none of these fields set here.
     */
    public static BlurDialog createAlertDialog(Context context) {
        if (AppSettings.getInstance().isDarkMode()) {
            BlurDialog dc = new BlurDialog(context, R.style.Dialog_Dark);
            dc.darkStyle = true;
            dc.dimBackground = true;
            dc.blurRadius = BaseUtils.genpx(dc.getContext(), 10);
            dc.applyBlur();
            return dc;
        } else return new BlurDialog(context);
    }

    public static DialogBuilder createDialogBuilder(Context context) {
        if (AppSettings.getInstance().isDarkMode()) {
            return new DialogBuilder(context, R.style.Dialog_Dark);
        } else {
            return new DialogBuilder(context);
        }
    }

    /**
     * ACTION_MAIN with CATEGORY_HOME, limited by setPackage to this app, resolves to this
     * launcher's own home activity rather than asking which home app to use. setFlags first
     * replaces any flags, and the addFlags calls then add to it.
     */
    public static Intent createHomeIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Reads filesDir/icons/<name>.png, the same path saveIconFile writes. Returns null when the
     * file is missing or cannot be decoded.
     */
    public static BitmapDrawable loadIconDrawable(BaseApplication context, String name) {
        String uri = context.getFilesDir() + "/icons/" + name + ".png";
        File f = new File(uri);
        if (f.exists()) {
            Bitmap b = null;

            try {
                b = BitmapFactory.decodeFile(uri);
            } catch (Throwable t) {
            }

            if (b != null)
                return new BitmapDrawable(context.getResources(), b);
        }
        return null;
    }

    /**
     * Appends to the caller's list every activity matching the intent. It skips this app's package
     * and three fixed package names. Duplicates are dropped through list.contains, so whether two
     * entries count as the same depends on ItemIconPack's equals.
     */
    public static void addResolvedActivities(Context context, Intent intent, ArrayList<ItemIconPack> list) {
        Iterator<ResolveInfo> iterator = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
        while (iterator.hasNext()) {
            ResolveInfo resolveInfo = iterator.next();
            if (resolveInfo.activityInfo.packageName.equals(context.getPackageName()))
                continue;
            if (resolveInfo.activityInfo.packageName.equals("com.launcher.ios11.iphonex"))
                continue;
            if (resolveInfo.activityInfo.packageName.equals("com.xos.iphonex.iphone.applelauncher"))
                continue;
            if (resolveInfo.activityInfo.packageName.equals("com.launcher.launcher2022"))
                continue;
            String label = resolveInfo.loadLabel(context.getPackageManager()).toString();
            ItemIconPack iconPack = new ItemIconPack(label, resolveInfo.activityInfo.packageName);
            if (!list.contains(iconPack))
                list.add(iconPack);
        }
    }

    /**
     * Paired with parseIntentUri for storing intents as strings. A null intent becomes an empty
     * string.
     */
    public static String intentToUri(Intent intent) {
        if (intent == null)
            return "";
        return intent.toUri(0);
    }

    /**
     * Never returns null. Null, empty or malformed input gives an empty Intent, so callers cannot
     * tell a parse failure from a blank entry.
     */
    public static Intent parseIntentUri(String uri) {
        if ((uri == null) || (uri.isEmpty()))
            return new Intent();
        try {
            return Intent.parseUri(uri, 0);
        } catch (URISyntaxException e) {
            return new Intent();
        }
    }

    /**
     * Picks the lock-screen bitmap by the item's style. DEVICE tries the system lock wallpaper,
     * then lsWallpaper.jpg, then home.jpg. SHUFFLE picks a random file in the item's folder.
     * SINGLE loads 0.jpg from that folder. It returns null when nothing decodes or the style
     * matches none of these.
     */
    public static Bitmap loadLsWallpaper(Context context, WallpaperDBItem item) {

        if (item == null) return null;

        if (item.getLsWallpaperStyle() == WallpaperStyle.DEVICE) {

            //wallpaper device
            try {

                // try-with-resources closes the descriptor on every path. A null descriptor, for
                // example when no separate lock wallpaper exists, falls through to the file
                // fallbacks.
                try (ParcelFileDescriptor parcelFD = WallpaperManager.getInstance(context).getWallpaperFile(WallpaperManager.FLAG_LOCK)) {

                if (parcelFD != null) {

                    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFD.getFileDescriptor());
                    if (bitmap != null && !bitmap.isRecycled()) {
                        // A bitmap larger than the screen in either dimension is cropped. Width is
                        // clamped from the left edge, and height is centered. For a 1440x3040
                        // bitmap on a 1080x2340 screen: width 1080, y = (3040 - 2340) / 2 = 350,
                        // height 2340.
                        if (bitmap.getWidth() > Application.instance.getWidthPixelsReal() || bitmap.getHeight() > Application.instance.getHeightPixelsReal()) {
                            int x = 0;
                            int y = 0;

                            int width = bitmap.getWidth() > Application.instance.getWidthPixelsReal() ? Application.instance.getWidthPixelsReal() : bitmap.getWidth();
                            int height = bitmap.getHeight() > Application.instance.getHeightPixelsReal() ? Application.instance.getHeightPixelsReal() : bitmap.getHeight();

                            if (bitmap.getHeight() > Application.instance.getHeightPixelsReal()) {
                                y = (bitmap.getHeight() - Application.instance.getHeightPixelsReal()) / 2;
                                height = Application.instance.getHeightPixelsReal();
                            }
                            bitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
                        }
                        if (bitmap != null && !bitmap.isRecycled()) {
                            // The result is always scaled to the exact real screen size, so a
                            // smaller system wallpaper is stretched up.
                            bitmap = Bitmap.createScaledBitmap(bitmap, Application.instance.getWidthPixelsReal(), Application.instance.getHeightPixelsReal(), true);
                            return bitmap;
                        }
                    }
                }
                }

            } catch (Throwable t) {
                Log.e("get LS Wallpaper 0 " + t.getMessage());
            }

            try {
                String uri = context.getFilesDir() + "/wallpaper/lsWallpaper.jpg";
                Bitmap b = null;

                try {
                    b = BitmapFactory.decodeFile(uri);
                } catch (Throwable t) {
                }

                if (b != null)
                    return b;

            } catch (Exception e) {
                ErrorLogger.logException(e, new StringBuilder("get LS Wallpaper 1 "));
            }

            try {
                String uri = context.getFilesDir() + "/wallpaper/home.jpg";
                Bitmap b = null;

                try {
                    b = BitmapFactory.decodeFile(uri);
                } catch (Throwable t) {
                }

                if (b != null)
                    return b;
            } catch (Throwable t) {
                Log.e("get LS Wallpaper 2 " + t.getMessage());
            }


        } else if (item.getLsWallpaperStyle() == WallpaperStyle.SHUFFLE) {

            //wallpaper shuffle
            File dir = new File(context.getFilesDir() + "/wallpaper/" + item.getId() + "/");
            // The folder is named by the item id. nextInt gets the current file count, so every
            // file in the folder can be picked. An empty or missing folder skips to returning
            // null.
            if (dir.listFiles() != null && dir.listFiles().length > 0) {
                File file = dir.listFiles()[new Random().nextInt(dir.listFiles().length)];
                String path = file.getPath();
                try {
                    return BitmapFactory.decodeFile(path);
                } catch (Throwable t) {
                }
            }
        } else if (item.getLsWallpaperStyle() == WallpaperStyle.SINGLE) {

            //wallpaper single
            String path = context.getFilesDir() + "/wallpaper/" + item.getId() + "/" + "0.jpg";
            try {
                return BitmapFactory.decodeFile(path);
            } catch (Throwable t) {
            }

        }
        return null;
    }

    public static void hideKeyboard(Context context, EditText editText) {

        // Focus is cleared before hiding so the field does not keep focus after the keyboard is
        // gone.
        if (editText.hasFocus())
            editText.clearFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Always writes home.jpg and home_blur.jpg. When hasBlur is true the given bitmap is saved
     * unchanged as the blur file as well. Otherwise Config.blur gets a quarter of each dimension,
     * so a 1080x2340 bitmap is passed 270 and 585.
     */
    public static void saveHomeWallpaper(Context context, Bitmap bitmap, boolean hasBlur) {
        LauncherUtils.saveBitmapAsJpg(bitmap, context.getFilesDir() + "/wallpaper/", "home.jpg");

        if (hasBlur) {
            LauncherUtils.saveBitmapAsJpg(bitmap, context.getFilesDir() + "/wallpaper/", "home_blur.jpg");
        } else {
            Bitmap bitmapBlur = Config.blur(context, bitmap, bitmap.getWidth() / 4, bitmap.getHeight() / 4);
            LauncherUtils.saveBitmapAsJpg(bitmapBlur, context.getFilesDir() + "/wallpaper/", "home_blur.jpg");
        }
    }

    /**
     * Overwrites filesDir/icons/<name>.png, the path loadIconDrawable reads. Any old file is
     * deleted first and the bitmap is then written as PNG. Errors are logged rather than thrown.
     */
    public static void saveIconFile(Context context, Bitmap bitmap, String name) {

        File directory = new File(context.getFilesDir() + "/icons/");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File newFile = new File(context.getFilesDir() + "/icons/" + name + ".png");
        File imgDelete = new File(context.getFilesDir() + "/icons/" + name + ".png");
        if (imgDelete.exists()) {
            try {
                boolean b = imgDelete.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            newFile.createNewFile();
        } catch (IOException e) {
            Log.e("save icon 1: " + e.getMessage());
        }

        try (FileOutputStream out = new FileOutputStream(newFile)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            ErrorLogger.logException(e, new StringBuilder("save icon 2: "));
        }
    }

    /**
     * Writes only when filesDir/iconCache/<name>.png does not exist yet. An existing cache entry
     * is never replaced, so refreshing one requires deleting the file first.
     */
    public static void cacheIconBitmap(BaseApplication context, Bitmap bitmap, String name) {

        File directory = new File(context.getFilesDir() + "/iconCache/");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File newFile = new File(context.getFilesDir() + "/iconCache/" + name + ".png");
        if (!newFile.exists()) {
            try {
                newFile.createNewFile();
            } catch (IOException e) {
                Log.e("save icon 1: " + e.getMessage());
            }

            try (FileOutputStream out = new FileOutputStream(newFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                ErrorLogger.logException(e, new StringBuilder("save icon 2: "));
            }
        }
    }

    /**
     * folder is joined with fileName by plain concat, so it must end with a separator. For example
     * "/files/wallpaper/" plus "home.jpg" works, while "/files/wallpaper" would write
     * "/files/wallpaperhome.jpg" one level up.
     */
    public static void saveBitmapAsJpg(Bitmap bitmap, String folder, String fileName) {

        File directory = new File(folder);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        File newFile = new File(folder.concat(fileName));
        if (newFile.exists()) {
            try {
                boolean b = newFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            newFile.createNewFile();
        } catch (IOException e) {
            Log.e("save bitmap 0: " + e.getMessage());
        }

        try (FileOutputStream out = new FileOutputStream(newFile)) {
            // JPEG has no alpha channel, so any transparent areas of the bitmap are not kept in
            // the saved file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            ErrorLogger.logException(e, new StringBuilder("save bitmap 1: "));
        }
    }

    /**
     * The image goes to /wallpaper/2/0.jpg, the path loadLsWallpaper's SINGLE branch reads for an
     * item with id 2. Every loaded item with status 1 is set to 0 before the item built with 2L
     * and SINGLE is set to 1. An exception partway through leaves earlier updates in place.
     */
    public static void saveSingleWallpaper(Context context, Bitmap bitmap) {
        try {
            saveBitmapAsJpg(bitmap, context.getFilesDir() + "/wallpaper/2/", "0.jpg");
            for (WallpaperDBItem wallpaperDBItem : Application.instance.getDatabase().loadWallpapers()) {
                if (wallpaperDBItem.getStatus() == 1) {
                    Application.instance.getDatabase().updateWallpaperStatus(wallpaperDBItem, 0);
                }
            }
            WallpaperDBItem wallpaperDBItem = new WallpaperDBItem(2L, 1, WallpaperStyle.SINGLE);
            Application.instance.getDatabase().updateWallpaperStatus(wallpaperDBItem, 1);
        } catch (Exception e) {
            ErrorLogger.logException(e, new StringBuilder("save bitmap 1: "));
        }
    }

    public static void showKeyboard(Context context, EditText editText) {

        // Focus is requested first because the input method only shows the keyboard for the view
        // that holds focus.
        if (!editText.hasFocus())
            editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void launchIntentWithLog(Context context, Intent intent, View view) {
        // Only explicit intents for other packages are logged. An index of 1..16 in
        // DefaultAppLists.packages selects a label. An index of -1 (not listed), 0 or above 16
        // logs nothing, and the launch still happens.
        if (intent != null && intent.getComponent() != null && !intent.getComponent().getPackageName().equals(context.getPackageName())) {
            switch (DefaultAppLists.packages.indexOf(intent.getComponent().getPackageName())) {
                case 1:
                    LogManager.logHit("hit_Feature_screen_Main", "phone");
                    break;
                case 2:
                    LogManager.logHit("hit_Feature_screen_Main", "sms");
                    break;
                case 3:
                    LogManager.logHit("hit_Feature_screen_Main", "browser");
                    break;
                case 4:
                    LogManager.logHit("hit_Feature_screen_Main", "settings");
                    break;
                case 5:
                    LogManager.logHit("hit_Feature_screen_Main", "contacts");
                    break;
                case 6:
                    LogManager.logHit("hit_Feature_screen_Main", "calendar");
                    break;
                case 7:
                    LogManager.logHit("hit_Feature_screen_Main", "camera");
                    break;
                case 8:
                    LogManager.logHit("hit_Feature_screen_Main", "clock");
                    break;
                case 9:
                    LogManager.logHit("hit_Feature_screen_Main", "maps");
                    break;
                case 10:
                    LogManager.logHit("hit_Feature_screen_Main", "store");
                    break;
                case 11:
                    LogManager.logHit("hit_Feature_screen_Main", "calculator");
                    break;
                case 12:
                    LogManager.logHit("hit_Feature_screen_Main", "gallery");
                    break;
                case 13:
                    LogManager.logHit("hit_Feature_screen_Main", "file_manager");
                    break;
                case 14:
                    LogManager.logHit("hit_Feature_screen_Main", "music_player");
                    break;
                case 15:
                    LogManager.logHit("hit_Feature_screen_Main", "record_audio");
                    break;
                case 16:
                    LogManager.logHit("hit_Feature_screen_Main", "email");
                    break;
            }
        }
        // Whatever the logging outcome, the launch itself is handed to Tasks.call with a
        // DispatchRunnable5 built from the view, context and intent.
        Tasks.call(new DispatchRunnable5(view, context, intent, (byte) 26));
    }

    public static void launchApp(Context context, App app, View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The listed in-app activities get no flags. Every other class name gets
        // FLAG_ACTIVITY_NEW_TASK before the explicit component is set and passed to
        // launchIntentWithLog.
        if (app.getClassName().equals(SettingsActivity.class.getName())
                || app.getClassName().equals(ThemeActivity.class.getName())
                || app.getClassName().equals(WeatherActivity.class.getName())
                || app.getClassName().equals(AIActivity.class.getName())
                || app.getClassName().equals(WidgetsThemeActivity.class.getName())
                || app.getClassName().equals(CalculatorActivity.class.getName())
                || app.getClassName().equals(ViewCalendarActivity.class.getName())
                || app.getClassName().equals(PhotosActivity.class.getName())
                || app.getClassName().equals(ClockHomeActivity.class.getName())
        ) {

        } else if (app.getClassName().equals(WeatherActivity.class.getName())) {
            LogManager.logHit("hit_Feature_screen_Main", "weather");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (app.getClassName().equals(ClockHomeActivity.class.getName())) {
            LogManager.logHit("hit_Feature_screen_Main", "clock");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (app.getClassName().equals(PhotosActivity.class.getName())) {
            LogManager.logHit("hit_Feature_screen_Main", "gallery");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (app.getClassName().equals(CalculatorActivity.class.getName())) {
            LogManager.logHit("hit_Feature_screen_Main", "calculator");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (app.getClassName().equals(ViewCalendarActivity.class.getName())) {
            LogManager.logHit("hit_Feature_screen_Main", "calendar");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClassName(app.getPackageName(), app.getClassName());
        launchIntentWithLog(context, intent, view);
    }

    /**
     * item.stringValue must hold JSON for BaseConfig.more_apps. An installed, launchable package
     * is started directly in a new task. Otherwise MoreAppActivity opens with the parsed entry as
     * the "more_app" extra. Any exception, including bad JSON, is swallowed and nothing opens.
     */
    public static void launchMoreApp(Context context, Item item) {
        try {
            BaseConfig.more_apps mo = (BaseConfig.more_apps) (new com.google.gson.Gson()).fromJson(item.stringValue,
                    new JsonType<>(BaseConfig.more_apps.class));
            Intent i = context.getPackageManager().getLaunchIntentForPackage(mo.getPackagename());
            if (i != null && i.resolveActivity(context.getPackageManager()) != null) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                i = new Intent(context, MoreAppActivity.class);
                i.putExtra("more_app", mo);
                context.startActivity(i);
            }
        } catch (Exception e) {
        }
    }

    /**
     * If the home intent cannot be started, it falls back to starting the Home activity
     * explicitly. Failures of both attempts are swallowed.
     */
    public static void openHomeScreen(Context context) {
        try {
            context.startActivity(createHomeIntent(context));
        } catch (Exception e) {
            try {
                Intent intent = new Intent(context, Home.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e1) {
            }
        }
    }

    public static void launchItem(Context context, Item item, View view) {
        // Pinned shortcuts are started through LauncherApps only on API 25 (N_MR1) and above, for
        // the current user. If that throws, and for every other item type or older API, the stored
        // item.intent is used instead.
        if (item.getType() == Item.Type.SHORTCUT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                ShortcutLauncher.launchShortcut((LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE), item.getPackageName(), item.stringValue, android.os.Process.myUserHandle());
            } catch (Exception ex) {
                LauncherUtils.launchIntentWithLog(context, item.intent, view);
            }
        } else {
            LauncherUtils.launchIntentWithLog(context, item.intent, view);
        }
    }

}
