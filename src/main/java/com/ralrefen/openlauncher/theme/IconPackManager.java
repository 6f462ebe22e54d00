/*
 * Loads the icon pack named in AppSettings and builds themed icons from it. The constructor parses
 * the pack's appfilter into background, mask and overlay bitmaps, a scale factor and a
 * component-to-drawable map, then reads its raw "theme" JSON into themeConfig. When init is true
 * it also applies the theme: it writes colours to preferences, clears dock columns, copies fonts,
 * places widgets on the UI thread and sets wallpapers. getIcon(App) finds a drawable through the
 * map and getIcon(Drawable, Bitmap) layers it over a background chosen by getBack. get, init and
 * release manage one shared instance.
 */
package com.ralrefen.openlauncher.theme;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.lorlarix.appcon.calculator.CalculatorActivity;
import com.lorlarix.appcon.calendar.ViewCalendarActivity;
import com.lorlarix.appcon.clock.ClockHomeActivity;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.ThemeActivity;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.activity.WidgetsThemeActivity;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.ai.AIActivity;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widgets.receiver.Photo11Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo21Provider;
import com.ralrefen.openlauncher.widgets.receiver.Photo22Provider;
import com.google.gson.Gson;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseConstant;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.AppSettings;
import unnamed.DefaultAppLists;
import unnamed.LauncherUtils;
import unnamed.HomeDatabase;
import unnamed.ErrorLogger;
import unnamed.LayeredDrawable;
import unnamed.CellContainer;
import unnamed.IconDrawable;
import unnamed.PreferenceStore;
import unnamed.AppManager;

public class IconPackManager {
  /**
   * Shared instance: get() creates it lazily without applying the theme, init() replaces it and
   * applies the theme, and release() clears it.
   */
  private static IconPackManager instance;

  /**
   * Keys are the first attribute of each appfilter "item" tag, usually a component string, or
   * category keys such as "PHONE" that getIcon(App) reads. Values are drawable names in the pack.
   */
  private HashMap<String, String> hashMap = new HashMap<>();
  /**
   * Stays null when the pack's resources cannot be resolved, because the constructor then returns
   * before anything else is loaded.
   */
  public Resources iconPackResources = null;
  /**
   * ARGB_8888 with inScaled false decodes pack bitmaps at their stored pixel size, whatever the
   * screen density.
   */
  public BitmapFactory.Options uniformOptions = null;
  /**
   * Size of the icon relative to its background, from the appfilter "scale" tag. With 1 the icon
   * fills the full background square.
   */
  private float scale = 1;
  /**
   * Up to four alternative backgrounds; getBack picks among the non-null ones.
   */
  public Bitmap back = null;
  public Bitmap back1 = null;
  public Bitmap back2 = null;
  public Bitmap back3 = null;
  /**
   * Drawn with DST_OUT over the scaled icon, so its opaque pixels cut holes in the icon.
   */
  private Bitmap mask = null;
  /**
   * Overlay drawn last, on top of the masked icon and background.
   */
  private Bitmap upon = null;

  /**
   * Keeps its defaults when the pack has no theme JSON or parsing fails.
   */
  public ThemeConfig themeConfig = new ThemeConfig();

  /**
   * With init false the constructor only loads data. With init true it also writes preferences and
   * dock changes, and the three cust flags gate the font, wallpaper and widget steps.
   */
  public IconPackManager(boolean init, boolean custFont, boolean custWallpaper, boolean custWidget) {
    if (init) Log.d("init IconPackManager " + custFont + " " + custWallpaper + " " + custWidget);
    try {
      Context context = BaseApplication.getInstance();
      // If the chosen pack is this launcher's own package, its own resources are used instead of a
      // package-manager lookup.
      if (context.getPackageName().equals(AppSettings.get().getIconPackName()))
        iconPackResources = context.getResources();
      else
        iconPackResources = context.getPackageManager().getResourcesForApplication(AppSettings.get().getIconPackName());
    } catch (Exception e) {
      Log.e(e.getMessage());
      // Leaves hashMap empty, all bitmaps null and themeConfig at defaults, and skips every apply
      // step.
      return;
    }

    uniformOptions = new BitmapFactory.Options();
    uniformOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    uniformOptions.inScaled = false;
    uniformOptions.inDither = false;
    XmlPullParser xpp = null;
    InputStream rawStream = null;
    try {
      //ICON CONFIG
      // The XML resource is preferred. The raw copy is read only when no XML appfilter exists.
      int resId = iconPackResources.getIdentifier("appfilter", "xml", AppSettings.get().getIconPackName());

      // A compiled XML appfilter takes priority. getIdentifier returns 0 when the resource is
      // missing.
      if (resId != 0) {
        xpp = iconPackResources.getXml(resId);
      }
      // GET XML IF APPFILTER IS STORED IN RAW RESOURCES
      else {
        // Falls back to a raw appfilter, parsed from its stream as UTF-8.
        resId = iconPackResources.getIdentifier("appfilter", "raw", AppSettings.get().getIconPackName());
        if (resId != 0) {
          rawStream = iconPackResources.openRawResource(resId);
          XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
          xpp = factory.newPullParser();
          xpp.setInput(rawStream, "UTF-8");
        }
      }

      if (xpp != null) {
        // Walks every parse event. Only start tags are read, and each tag has its own try block,
        // so one bad tag is logged and parsing goes on.
        while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
          if (xpp.getEventType() == XmlPullParser.START_TAG) {
            String tag = xpp.getName();
            try {
              if (tag.equals("iconback")) {
                // The first attribute is taken as the drawable name, whatever it is called.
                resId = iconPackResources.getIdentifier(xpp.getAttributeValue(0), "drawable", AppSettings.get().getIconPackName());
                back = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              } else if (tag.equals("iconback1")) {
                resId = iconPackResources.getIdentifier(xpp.getAttributeValue(0), "drawable", AppSettings.get().getIconPackName());
                back1 = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              } else if (tag.equals("iconback2")) {
                resId = iconPackResources.getIdentifier(xpp.getAttributeValue(0), "drawable", AppSettings.get().getIconPackName());
                back2 = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              } else if (tag.equals("iconback3")) {
                resId = iconPackResources.getIdentifier(xpp.getAttributeValue(0), "drawable", AppSettings.get().getIconPackName());
                back3 = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              } else if (tag.equals("iconmask")) {
                resId = iconPackResources.getIdentifier(xpp.getAttributeValue(0), "drawable", AppSettings.get().getIconPackName());
                mask = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              } else if (tag.equals("iconupon")) {
                resId = iconPackResources.getIdentifier(xpp.getAttributeValue(0), "drawable", AppSettings.get().getIconPackName());
                upon = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              } else if (tag.equals("scale") && xpp.getAttributeCount() > 0 && xpp.getAttributeName(0).equals("factor")) {
                scale = Float.parseFloat(xpp.getAttributeValue(0));
              } else if (tag.equals("item")) {
                // The pair is read by position: attribute 0 is the key and attribute 1 the
                // drawable name. A repeated key keeps the last value.
                hashMap.put(xpp.getAttributeValue(0), xpp.getAttributeValue(1));
              }
            } catch (Exception e) {
              Log.e("xrp parse", e);
            }
          }

          // Advances the parser; without it the loop would never reach END_DOCUMENT.
          xpp.next();
        }
      }

    } catch (Exception e) {
      Log.e("parse xml theme", e);
    } finally {
      // Only the compiled resource parser needs closing; the raw parser is released by closing its
      // stream below.
      if (xpp instanceof XmlResourceParser) ((XmlResourceParser) xpp).close();
      if (rawStream != null) {
        try {
          rawStream.close();
        } catch (Exception ignored) {
        }
      }
    }

    try {
      // The theme JSON is optional; when it is absent themeConfig keeps its defaults.
      int resId = iconPackResources.getIdentifier("theme", "raw", AppSettings.get().getIconPackName());
      if (resId != 0) {
        try (InputStream stream = iconPackResources.openRawResource(resId);
             InputStreamReader reader = new InputStreamReader(stream, "UTF-8")) {
          Gson gson = new Gson();
          themeConfig = gson.fromJson(reader, ThemeConfig.class);
        }
      }
    } catch (Exception e) {
      Log.e("parse json theme", e);
    }

    // Everything below changes user settings and the home screen, so it runs only through init().
    if (init) {
      AppSettings.get().setPreference(R.string.pref_key__label_color, themeConfig.getLabel_color());
      AppSettings.get().setPreference(R.string.pref_key__notification_title_color, themeConfig.notification.getItem_title_color());
      AppSettings.get().setPreference(R.string.pref_key__notification_time_color, themeConfig.notification.getItem_time_color());
      AppSettings.get().setPreference(R.string.pref_key__notification_msg_color, themeConfig.notification.getItem_des_color());
      // Dark mode is written only when the theme sets its dark_mode flag; otherwise the user's
      // choice is kept.
      if (themeConfig.darkLight.dark_mode)
        AppSettings.get().setPreference(R.string.pref_key_dark_mode, themeConfig.darkLight.dark_mode_value);

      // remove dock items in the columns taken by the theme's dock child
      if (themeConfig.dock.dockChild != null) {
        ThemeConfig.DockChild dockChild = themeConfig.dock.dockChild;
        ArrayList<ArrayList<Item>> dockItems = HomeDatabase.getInstance().getDockItems(false);
        for (int i = 0; i < dockItems.size(); i++) {
          for (int j = 0; j < dockItems.get(i).size(); j++) {
            Item item = dockItems.get(i).get(j);
            // Deletes every dock item whose column falls inside the dock child's span. For
            // example, x = 1 and spanX = 2 clears columns 1 and 2.
            if (item.x >= dockChild.x && item.x <= (dockChild.x + dockChild.spanX - 1)) {
              HomeDatabase.getInstance().deleteItem(item, true);
            }
          }
        }
      }

      // Each weight is copied in its own try block, so a missing or failing file does not stop the
      // others.
      if (custFont) {
        if (themeConfig.fontChange) {
          try {
            int resId;
            // Only the regular weight switches the current font to Custom. The other weights are
            // copied without changing the setting, so without a regular file the font choice stays
            // as it was.
            resId = iconPackResources.getIdentifier("font_regular", "raw", AppSettings.get().getIconPackName());
            if (resId != 0) {
              // Creates the fonts folder before the first copy; the later copies assume it exists.
              new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/").mkdirs();
              BaseUtils.copyFile(iconPackResources.openRawResource(resId), BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/regular.tff");
              BaseSettings.getInstance().setCurrentFont(BaseTypeface.STYLE.Custom.name());
            }
          } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("copy font: "));
          }

          try {
            int resId;
            resId = iconPackResources.getIdentifier("font_medium", "raw", AppSettings.get().getIconPackName());
            if (resId != 0) {
              BaseUtils.copyFile(iconPackResources.openRawResource(resId), BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/medium.tff");
            }
          } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("copy font medium: "));
          }

          try {
            int resId;
            resId = iconPackResources.getIdentifier("font_thin", "raw", AppSettings.get().getIconPackName());
            if (resId != 0) {
              BaseUtils.copyFile(iconPackResources.openRawResource(resId), BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/thin.tff");
            }
          } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("copy font thin: "));
          }

          try {
            int resId;
            resId = iconPackResources.getIdentifier("font_bold", "raw", AppSettings.get().getIconPackName());
            if (resId != 0) {
              BaseUtils.copyFile(iconPackResources.openRawResource(resId), BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/bold.tff");
            }
          } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("copy font bold: "));
          }

          try {
            int resId;
            resId = iconPackResources.getIdentifier("font_italic", "raw", AppSettings.get().getIconPackName());
            if (resId != 0) {
              BaseUtils.copyFile(iconPackResources.openRawResource(resId), BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/italic.tff");
            }
          } catch (Exception e) {
            ErrorLogger.logWithPrefix(e, new StringBuilder("copy font italic: "));
          }
        } else BaseSettings.getInstance().setCurrentFont(BaseTypeface.STYLE.SF_Pro.name());
      }

      // On the UI thread runOnUiThread runs the placement at once; from another thread it is
      // queued, and the constructor then pauses for one second before the wallpaper steps.
      if (custWidget && Home.instance != null && themeConfig.widget != null && themeConfig.widget.size() > 0) {
        Home.instance.runOnUiThread(() -> runAddWidgets(this));
        try {
          Thread.sleep(1000);
        } catch (Exception ignored) {
        }
      }

      // Home and lock screen wallpapers are set in separate try blocks, so a failure on one still
      // lets the other be applied.
      if (custWallpaper && themeConfig.wallpaper != null) {
        int resId;
        Bitmap bitmap;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(BaseApplication.getInstance());
        try {
          Log.d("set wallpaper home");
          if (!TextUtils.isEmpty(themeConfig.wallpaper.getHome())) {
            resId = iconPackResources.getIdentifier(themeConfig.wallpaper.getHome(), "drawable", AppSettings.get().getIconPackName());
            if (resId != 0) {
              bitmap = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              // A null crop hint uses the whole bitmap, and FLAG_SYSTEM limits the change to the
              // home screen.
              wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
              // From API 33 the bitmap is also saved through LauncherUtils; a failure there is
              // logged and the wallpaper stays set.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                  LauncherUtils.saveHomeWallpaper(BaseApplication.getInstance(), bitmap, false);
                } catch (Exception e) {
                  Log.e("save file wallpaper shuffle " + e.getMessage());
                }
              }
            }
          }
        } catch (Exception e) {
          Log.e("set wallpaper", e);
        }

        try {
          Log.d("set wallpaper ls");
          if (!TextUtils.isEmpty(themeConfig.wallpaper.lockScreen)) {
            resId = iconPackResources.getIdentifier(themeConfig.wallpaper.lockScreen, "drawable", AppSettings.get().getIconPackName());
            if (resId != 0) {
              bitmap = BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions);
              // FLAG_LOCK applies this bitmap to the lock screen only.
              wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                  LauncherUtils.saveSingleWallpaper(BaseApplication.getInstance(), bitmap);
                } catch (Exception e) {
                  Log.e("save file wallpaper shuffle " + e.getMessage());
                }
              }
            }
          }
        } catch (Exception e) {
          Log.e("set wallpaper ls", e);
        }
      }
    }
  }

  /**
   * Reads another package's theme JSON without loading its icons. It returns four flags in the
   * order font, wallpaper, layout, back, and returns null for this launcher's own package. All
   * four stay false when the JSON or its configApply block is missing or reading fails.
   */
  public static boolean[] getConfigApply(String packageName) {
    boolean[] configApply = new boolean[4];
    Arrays.fill(configApply, false);
    try {
      if (BaseApplication.getInstance().getPackageName().equals(packageName)) {
        return null;
      }
      Resources resources = BaseApplication.getInstance().getPackageManager().getResourcesForApplication(packageName);

      int resId = resources.getIdentifier("theme", "raw", packageName);
      if (resId != 0) {
        try (InputStream stream = resources.openRawResource(resId);
             InputStreamReader reader = new InputStreamReader(stream, "UTF-8")) {
          Gson gson = new Gson();
          ThemeConfig themeConfig = gson.fromJson(reader, ThemeConfig.class);
          if (themeConfig.configApply != null) {
            configApply[0] = themeConfig.configApply.usingFont;
            configApply[1] = themeConfig.configApply.usingWallpaper;
            configApply[2] = themeConfig.configApply.usingLayout;
            configApply[3] = themeConfig.configApply.usingBack;
          }
        }
      }

    } catch (Exception e) {
      Log.e("parse json theme", e);
    }
    return configApply;
  }

  /**
   * Synchronized so concurrent callers share one lazily built instance; this path never applies
   * the theme.
   */
  public static synchronized IconPackManager get() {
    if (instance == null) {
      instance = new IconPackManager(false, false, false, false);
    }
    return instance;
  }

  /**
   * Scales the whole bitmap by independent x and y factors. For example, 96x96 to 192x192 gives
   * factors of 2.0. Note the height-then-width argument order.
   */
  private static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
    int width = bm.getWidth();
    int height = bm.getHeight();
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
  }

  /**
   * Same factors as getResizedBitmap but returns only the matrix, so drawBitmap can scale while
   * drawing without building an intermediate bitmap.
   */
  private static Matrix getResizedMatrix(Bitmap bm, int newHeight, int newWidth) {
    int width = bm.getWidth();
    int height = bm.getHeight();
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    return matrix;
  }

  /**
   * Rebuilds the shared instance and applies the theme with the given flags; the previous instance
   * is simply replaced.
   */
  public static synchronized void init(boolean custFont, boolean custWallpaper, boolean custWidget) {
    Log.v("IconPackManager init " + custFont + "  " + custWallpaper + "  " + custWidget + "  " + ThemeSettings.get().usingBack());
    instance = new IconPackManager(true, custFont, custWallpaper, custWidget);
  }

  /**
   * Applies the theme with fonts, wallpapers and widgets all enabled.
   */
  public static synchronized void init() {
    instance = new IconPackManager(true, true, true, true);
  }

  /**
   * Composes a themed icon in layers: background, then the icon scaled and centred with the mask
   * cut out of it, then the upon overlay. Any failure returns a plain IconDrawable wrapper instead
   * of the composed bitmap.
   */
  public Drawable getIcon(Drawable icon, Bitmap back) {
    // When backgrounds are turned off, the icon is only wrapped, with no background, mask or
    // overlay.
    if (!ThemeSettings.get().usingBack())
      return new IconDrawable(icon);

    int width = icon.getIntrinsicWidth();
    // getIntrinsicWidth returns -1 for drawables with no size, so the configured icon size is
    // used. The side is capped at 192 px to bound bitmap memory.
    if (width == -1) width = AppSettings.get().getIconSize();
    int HW = Math.min(width, 192);
    // This plain wrapper is also the fallback result if composing fails.
    IconDrawable drawable = new IconDrawable();
    drawable.color = -1;
    drawable.shadowEnabled = false;
    new Paint(Paint.ANTI_ALIAS_FLAG);
    drawable.icon = icon;
    drawable.overlay = null;
    drawable.setBounds(0, 0, HW, HW);
    try {
      Paint bitmapPaint, upPaint, maskPaint;
      upPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
      upPaint.setAntiAlias(true);

      bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
      bitmapPaint.setAntiAlias(true);

      maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
      maskPaint.setAntiAlias(true);
      maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

      Bitmap transparentBitmap, maskBitmap, iconBitmap;
      Canvas transparent, iconCanvas;

      try {
        // If allocation fails, the uncomposed wrapper is returned.
        transparentBitmap = Bitmap.createBitmap(HW, HW, Bitmap.Config.ARGB_8888);
      } catch (Exception e) {
        return drawable;
      }
      drawable.setBounds(0, 0, HW, HW);
      // Renders the source icon into a square bitmap so it can be scaled and masked like any
      // bitmap.
      drawable.draw(new Canvas(transparentBitmap));

      maskBitmap = Bitmap.createBitmap(HW, HW, Bitmap.Config.ARGB_8888);
      iconBitmap = Bitmap.createBitmap(HW, HW, Bitmap.Config.ARGB_8888);

      iconCanvas = new Canvas(iconBitmap);
      if (back != null) {
        // The background is stretched to fill the full HW x HW square.
        iconCanvas.drawBitmap(back, getResizedMatrix(back, HW, HW), upPaint);
      }

      transparent = new Canvas(maskBitmap);
      // For example, HW = 192 and scale = 0.8 give a 153 px icon.
      int newHeight = (int) (HW * scale);
      int newWidth = newHeight;
      Bitmap resizedBitmap = getResizedBitmap(transparentBitmap, newHeight, newWidth);

      // x - W/2 works out to W/2 - r/2, which centres the icon. With W = 192 and r = 153: x = 192
      // - 76 = 116, and the draw offset is 116 - 96 = 20 px.
      int x = maskBitmap.getWidth() - resizedBitmap.getWidth() / 2;
      int y = maskBitmap.getWidth() - resizedBitmap.getWidth() / 2;
      transparent.drawBitmap(resizedBitmap, x - maskBitmap.getWidth() / 2, y - maskBitmap.getWidth() / 2, bitmapPaint);
      if (mask != null)
        transparent.drawBitmap(mask, getResizedMatrix(mask, HW, HW), maskPaint);

      // The masked icon goes over the background drawn earlier; the resize is to the same HW size.
      iconCanvas.drawBitmap(getResizedBitmap(maskBitmap, HW, HW), 0, 0, upPaint);

      if (upon != null)
        iconCanvas.drawBitmap(upon, getResizedMatrix(upon, HW, HW), upPaint);

      return new BitmapDrawable(BaseApplication.getInstance().getResources(), iconBitmap);
    } catch (Exception e) {
      ErrorLogger.logWithPrefix(e, new StringBuilder("iconPackManager getIcon "));
    }
    return drawable;
  }

  // picks one of the theme's backgrounds per item and remembers the choice
  public Bitmap getBack(Item item) {
    int x = item.x;
    int y = item.y;
    String key = item.getPackageName() + "_" + item.getClassName();
    // Items with a negative position get the first background without choosing or remembering one.
    if (x < 0 || y < 0) return back;
    ArrayList<Bitmap> backs = new ArrayList<>();
    if (back != null) backs.add(back);
    if (back1 != null) backs.add(back1);
    if (back2 != null) backs.add(back2);
    if (back3 != null) backs.add(back3);

    // A remembered index is reused only while it is within the current list of non-null
    // backgrounds; otherwise a new one is computed.
    int index = ThemeSettings.get().positionBack(key);
    if (index > -1 && index < backs.size()) return backs.get(index);
    // With no backgrounds loaded this returns back, which is null here.
    if (backs.size() < 1) return back;
    // Spreads backgrounds by grid position. With 3 backgrounds, x = 4 and y = 2 gives (1 + 2) % 3
    // = 0. The index counts only non-null backgrounds and is stored per package and class key.
    index = ((x % backs.size()) + (y % backs.size())) % backs.size();
    ThemeSettings.get().positionBack(key, index);
    return backs.get(index);
  }

  /**
   * True only when the pack is a different package that is installed.
   */
  public boolean customIconPack() {
    return (!BaseApplication.getInstance().getPackageName().equals(AppSettings.get().getIconPackName())
            && BaseUtils.isInstalled(BaseApplication.getInstance(), AppSettings.get().getIconPackName()));
  }

  /**
   * Resolution order: a pack drawable from hashMap, returned without composition; then a bundled
   * icon for the launcher's own activities when there is no LauncherActivityInfo; then the system
   * icon. Only the last two are passed through getIcon(Drawable, Bitmap).
   */
  public Drawable getIcon(App app) {
    if (app == null) return null;
    Drawable icon = null;
    // First tries the exact component string from the appfilter items.
    String themeRes = hashMap.get(app.getComponentName().toString());
    // The app's position in DefaultAppLists.packageList picks a category key. The listed cases
    // replace the component lookup even when the category key is missing, leaving null. Index 0
    // overrides only for the three named activities, and other indices, including -1, keep the
    // component lookup.
    switch (DefaultAppLists.packageList.indexOf(app.getPackageName())) {
      case 0: {
        if (app.getClassName().equals(SettingsActivity.class.getName()))
          themeRes = hashMap.get("LAUNCHER" + BaseConstant.versionTheme());
        else if (app.getClassName().equals(ThemeActivity.class.getName()))
          themeRes = hashMap.get("THEME");
        else if (app.getClassName().equals(WeatherActivity.class.getName()))
          themeRes = hashMap.get("WEATHER");
        break;
      }
      case 1:
        themeRes = hashMap.get("PHONE");
        break;
      case 2:
        themeRes = hashMap.get("SMS");
        break;
      case 3:
        themeRes = hashMap.get("BROWSER");
        break;
      case 4:
        themeRes = hashMap.get("SETTINGS");
        break;
      case 5:
        themeRes = hashMap.get("CONTACTS");
        break;
      case 6:
        themeRes = hashMap.get("CALENDAR");
        break;
      case 7:
        themeRes = hashMap.get("CAMERA");
        break;
      case 8:
        themeRes = hashMap.get("CLOCK");
        break;
      case 12:
        themeRes = hashMap.get("GALLERY");
        break;
      case 13:
        themeRes = hashMap.get("FILEMANAGER");
        break;
      case 14:
        themeRes = hashMap.get("MUSIC");
        break;
      case 15:
        themeRes = hashMap.get("RECORAUDIO");
        break;
      case 11:
        themeRes = hashMap.get("CALCULATOR");
        break;
      case 17:
        themeRes = hashMap.get("EMAIL");
        break;
    }
    // A pack drawable is returned as it is, with no background or mask applied.
    if (themeRes != null) {
      int resId = iconPackResources.getIdentifier(themeRes, "drawable", AppSettings.get().getIconPackName());
      if (resId != 0) {
        try {
          // The drawable is read from the shared instance's resources, not from this object's
          // field.
          return IconPackManager.get().iconPackResources.getDrawable(resId, null);
        } catch (Exception ignored) {
        }
      }
    }
    // Without LauncherActivityInfo only the listed activities get a bundled icon, using the _26
    // variants when useIcons26 is on; any other class leaves icon null and the method returns
    // null.
    if (app.getLauncherActivityInfo() == null) {
      boolean is26 = AppSettings.get().useIcons26();
      if (app.getClassName().equals(WeatherActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(is26 ? R.drawable.ic_ios_weather_26 : R.drawable.ic_ios_weather, null);
      else if (app.getClassName().equals(ThemeActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(is26 ? R.drawable.ic_ios_theme_26 : R.drawable.ic_ios_theme, null);
      else if (app.getClassName().equals(WidgetsThemeActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(is26 ? R.drawable.ic_ios_widgets_26 : R.drawable.ic_ios_widgets, null);
      else if (app.getClassName().equals(CalculatorActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(is26 ? R.drawable.ic_ios_calculator_26 : R.drawable.ic_ios_calculator, null);
      else if (app.getClassName().equals(ViewCalendarActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_ios_calendar, null);
      else if (app.getClassName().equals(PhotosActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(is26 ? R.drawable.ic_ios_gallery_26 : R.drawable.ic_ios_gallery, null);
      else if (app.getClassName().equals(ClockHomeActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(is26 ? R.drawable.ic_ios_clock_kim_26 : R.drawable.ic_ios_clock_kim, null);
      else if (app.getClassName().equals(AIActivity.class.getName()))
        icon = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_ios_ai, null);
    } else {
      try {
        // Loads the system icon at the current screen density; if that throws, a generic launcher
        // icon is used instead.
        icon = app.getLauncherActivityInfo() != null ?
                app.getLauncherActivityInfo().getIcon(BaseApplication.getInstance().getResources().getConfiguration().densityDpi) : null;
      } catch (Exception e) {
        icon = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.ic_app_launcher_android, null);
      }
    }
    // The background is chosen for a fresh app Item built from the app, so getBack sees that
    // item's position and key.
    return icon == null ? null : getIcon(icon, getBack(Item.newAppItem(app)));
  }

  /**
   * Returns a LayeredDrawable pairing the stored shortcut image, composed with its background,
   * with the owning app's icon. Without a stored image both layers are the app icon, and null if
   * that is missing too.
   */
  public Drawable getShortcutIcon(Item item) {
    // Shortcut images are stored under the item's id.
    BitmapDrawable drawable = LauncherUtils.loadIconDrawable(BaseApplication.getInstance(), Integer.toString(item.getId()));
    Drawable icAppOrg = null;

    // For this one package no owning app is looked up, so icAppOrg stays null.
    if (!item.getPackageName().equals("com.themelist.iconpack.wallpaper")) {
      App app = AppManager.getInstance(BaseApplication.getInstance()).findAppByPackage(item.getPackageName());
      icAppOrg = getIcon(app);
    }

    Drawable icApp = drawable != null ? getIcon(drawable, getBack(item)) : null;
    if (drawable != null) return new LayeredDrawable(icApp, icAppOrg);

    return icAppOrg != null ? new LayeredDrawable(icAppOrg, icAppOrg) : null;
  }

  /**
   * Looks up only the exact key in hashMap, with no category or system fallback.
   */
  public Drawable getDrawableFromComponent(String componentName) {
    String themeRes = hashMap.get(componentName);
    if (themeRes != null) return getDrawable(themeRes);
    return null;
  }

  /**
   * Returns null for an empty name, a name missing from the pack, or a load error.
   */
  public Drawable getDrawable(String res) {
    if (!TextUtils.isEmpty(res)) {
      try {
        int resId = iconPackResources.getIdentifier(res, "drawable", AppSettings.get().getIconPackName());
        if (resId != 0) {
          return IconPackManager.get().iconPackResources.getDrawable(resId, null);
        }
      } catch (Exception ignored) {

      }
    }
    return null;
  }

  /**
   * Decodes at the pack's stored pixel size using uniformOptions.
   */
  public Bitmap getBitmap(String res) {
    int resId = iconPackResources.getIdentifier(res, "drawable", AppSettings.get().getIconPackName());
    return (resId != 0 ? BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions) : null);
  }

  /**
   * Decodes and then stretches to exactly newWidth x newHeight.
   */
  public Bitmap getBitmap(String res, int newWidth, int newHeight) {
    int resId = iconPackResources.getIdentifier(res, "drawable", AppSettings.get().getIconPackName());
    return (resId != 0 ? getResizedBitmap(BitmapFactory.decodeResource(iconPackResources, resId, uniformOptions), newHeight, newWidth) : null);
  }

  /**
   * Matches each installed widget provider against the theme's widget list by package and class.
   * It binds a new id when the system allows, clears the target cells, adds the widget and re-adds
   * any groups it displaced. Each match has its own try block, so one failure does not stop the
   * rest.
   */
  private void addDefaultWidgets() {
    try {
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(Application.instance.getApplicationContext());
      List<AppWidgetProviderInfo> installedProviders = appWidgetManager.getInstalledProviders();
      for (AppWidgetProviderInfo providerInfo : installedProviders) {
        if (providerInfo.provider != null) {
          for (ThemeConfig.Widget widget : themeConfig.widget) {
            try {
              if (providerInfo.provider.getPackageName().equals(widget.packageName) &&
                      providerInfo.provider.getClassName().equals(widget.className)) {
                int widgetId = Home.appWidgetHost.allocateAppWidgetId();
                // When binding needs user permission the widget is skipped.
                if (!appWidgetManager.bindAppWidgetIdIfAllowed(widgetId, providerInfo.provider)) {
                  Log.d("cần bind widget - bỏ qua");
                  continue;
                }
                // Providers with a configuration screen are skipped, except the three photo
                // providers, which get the theme's data string stored under the widget's id
                // instead.
                if (providerInfo.configure != null) {
                  if (providerInfo.provider.getClassName().equals(Photo11Provider.class.getName()) ||
                          providerInfo.provider.getClassName().equals(Photo21Provider.class.getName()) ||
                          providerInfo.provider.getClassName().equals(Photo22Provider.class.getName())) {
                    if (!TextUtils.isEmpty(widget.data)) {
                      PreferenceStore prefs = AppSettings.get();
                      // The "theme_data:" prefix is written in front of the theme's value before
                      // it is stored under the per-widget key.
                      String data = "theme_data:" + widget.data;
                      String key = BaseApplication.getInstance().getString(R.string.pref_key_data_widget_photo_) + widgetId;
                      ((SharedPreferences) prefs.preferences).edit().putString(key, data).apply();
                    }
                  } else {
                    Log.d("cần configure widget - bỏ qua");
                    continue;
                  }
                }
                // Widgets aimed at a page index that does not exist are not placed.
                if (Home.instance.homeViews.desktop.getPages().size() > widget.page) {
                  CellContainer paper = (CellContainer) Home.instance.homeViews.desktop.getPages().get(widget.page);
                  ArrayList<Item> groupAdd = new ArrayList<>();
                  // Clears every cell in the span. For example, x = 0, spanX = 2, y = 1 and spanY
                  // = 2 clears (0,1), (0,2), (1,1) and (1,2).
                  for (int x = widget.x; x < widget.x + widget.spanX; x++) {
                    for (int y = widget.y; y < widget.y + widget.spanY; y++) {
                      View c = paper.getViewAt(new Point(x, y));
                      if (c != null) {
                        paper.removeView(c);
                        if (c.getTag() instanceof Item) {
                          Item item = (Item) c.getTag();
                          // A displaced widget also gives up its host id, so it does not stay
                          // allocated.
                          if (item.getType() == Item.Type.WIDGET && Home.appWidgetHost != null) {
                            Home.appWidgetHost.deleteAppWidgetId(item.intValue);
                          }
                          HomeDatabase.getInstance().deleteItem(item, false);
                          // Groups are deleted like the other items but kept, then put back on
                          // their own page after the widget is added.
                          if (item.getType() == Item.Type.GROUP)
                            groupAdd.add(item);
                        }
                      }
                    }
                  }
                  Home.instance.addWidgetToPage(widgetId, widget.spanX, widget.spanY, widget.page);
                  for (Item item : groupAdd) {
                    Home.instance.homeViews.desktop.addItemToPage(item, item.getPage());
                  }
                }
              }
            } catch (Exception e) {
              Log.e("theme custom add widget default", e);
            }
          }
        }
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Static entry point used by the constructor's UI-thread runnable.
   */
  public static void runAddWidgets(IconPackManager ipm) {
    ipm.addDefaultWidgets();
  }

  /**
   * Clears the loaded pack. With removeChangeSetting, it also resets the label color, the three
   * notification colors and the remembered backgrounds. The next get() builds a fresh instance
   * without applying the theme.
   */
  public static void release(boolean removeChangeSetting) {
    if (instance == null) return;
    // Fields are cleared on the old object too, so code still holding that reference sees an empty
    // map and null resources.
    instance.hashMap.clear();

    instance.iconPackResources = null;
    instance.uniformOptions = null;
    instance.back = null;
    instance.back1 = null;
    instance.back2 = null;
    instance.back3 = null;
    instance.mask = null;
    instance.upon = null;
    if (removeChangeSetting) {
      //reset label color
      AppSettings.get().setPreference(R.string.pref_key__label_color, -1);

      // The notification colours are removed rather than reset, so their keys fall back to
      // whatever default their readers use.
      PreferenceStore prefs = AppSettings.get();
      SharedPreferences sharedPreferences = (SharedPreferences) prefs.preferences;
      Context context = (Context) prefs.context;
      sharedPreferences.edit().remove(context.getString(R.string.pref_key__notification_title_color)).apply();
      sharedPreferences.edit().remove(context.getString(R.string.pref_key__notification_time_color)).apply();
      sharedPreferences.edit().remove(context.getString(R.string.pref_key__notification_msg_color)).apply();

      //reset backgrounds
      ThemeSettings.get().clear();
    }
    // The next get() builds a new instance without applying the theme.
    instance = null;
  }
}
