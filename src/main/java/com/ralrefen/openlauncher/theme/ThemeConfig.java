/*
 * Holds a launcher theme as a tree of plain objects and turns its raw string, number and file-name
 * fields into values the UI can use: parsed colour ints, pixel sizes scaled to the screen width,
 * Gravity constants and drawables. Every nested section is a non-static inner class, and many of
 * them share the Background type, which produces either an icon-pack drawable or a solid or
 * two-colour gradient shape. Getters treat a null, empty or zero field as unset and return a
 * built-in default, and many write that default back into the field, so reading the object can
 * change it. Sizes written for a 1080-pixel-wide layout are multiplied by the real screen width
 * over 1080, while zero and negative values pass through unchanged. Drawables are looked up by
 * name through IconPackManager, and the getIc methods fall back to the app's own drawable resource
 * when the pack has no match.
 */
package com.ralrefen.openlauncher.theme;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.gson.Gson;
import com.alnolor.base.BaseApplication;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.ScreenMath;

/**
 * Root of the theme tree. Most sections are created eagerly with their defaults, so callers can
 * read them without null checks; wallpaper and configApply start as null and must be checked
 * first.
 */
public class ThemeConfig {
    public boolean fontChange = false;
    public float text_letter_spacing = 0.03f;
    public boolean backFolder = false;
    public Home home = new Home();
    public Dock dock = new Dock();
    /**
     * Starts as null, unlike the sections around it, so code that reads wallpaper paths has to
     * check for null before calling getHome.
     */
    public Wallpaper wallpaper = null;
    public Badge badge = new Badge();
    public DarkLight darkLight = new DarkLight();
    public Ass ass = new Ass();
    public PopupTouch popup_touch = new PopupTouch();
    public Notification notification = new Notification();
    public ControlCenter cc = new ControlCenter();
    /**
     * Starts empty rather than null, so callers can iterate it directly; each entry holds a
     * package and class name, a page, a cell position and a span.
     */
    public ArrayList<Widget> widget = new ArrayList<>();
    /**
     * Optional override read only through getLabel_color; null or empty means the label follows
     * the home text colour.
     */
    private String label_color;
    public ConfigApply configApply;

    /**
     * Returns the override when one is set, otherwise delegates to home.getTextColor(), which
     * itself falls back to white. A non-empty string that Color.parseColor cannot read throws
     * IllegalArgumentException here instead of falling back.
     */
    public int getLabel_color() {
        if (TextUtils.isEmpty(label_color)) {
            return home.getTextColor();
        }
        return Color.parseColor(label_color);
    }

    /**
     * Two candidate home-screen image paths for different screen shapes, plus a lock-screen path
     * that has no selection logic of its own.
     */
    public class Wallpaper {
        public String home_169 = "";
        public String home_209 = "";
        public String lockScreen = "";

        /**
         * Picks the home image that best fits the current screen shape. The result is one of the
         * two stored strings, or the empty string when neither is set, so callers must treat empty
         * as having no home wallpaper.
         */
        public String getHome() {
            // TextUtils.isEmpty is true for both null and "", so fields left unset behave the same
            // as fields set to blank.
            if (TextUtils.isEmpty(home_169) && TextUtils.isEmpty(home_209)) {
                return "";
            }
            // When only one path is set, it wins whatever the screen ratio is; the ratio is only
            // worked out when both are available.
            if (TextUtils.isEmpty(home_169)) return home_209;
            if (TextUtils.isEmpty(home_209)) return home_169;

            // Width over height of the real display, e.g. 1080 / 2400 = 0.45, so taller screens
            // give smaller ratios. The cast to float on the width keeps this from being integer
            // division, which would give 0 on any portrait screen.
            float ratio = (float) BaseApplication.getInstance().getWidthPixelsReal() / BaseApplication.getInstance().getHeightPixelsReal();
            // At or below 0.45 (1080 x 2400 or taller) home_169 is used; at or above 0.5625 (1080
            // x 1920 or wider) home_209 is used.
            if (ratio <= 0.45f) {
                return home_169;
            } else if (ratio >= 0.5625f) {
                return home_209;
            } else {
                // Between the two thresholds the nearer one wins. For 1080 x 2160 the ratio is
                // 0.5, h1 = 0.05 and h2 = 0.0625, so home_169 is returned; for a ratio of 0.52, h1
                // = 0.07 is larger than h2 = 0.0425 and home_209 is returned. A tie at 0.50625
                // goes to home_169, because the test is strictly greater.
                float h1 = ratio - 0.45f;
                float h2 = 0.5625f - ratio;
                if (h1 > h2) {
                    return home_209;
                } else {
                    return home_169;
                }
            }
        }
    }

    /**
     * Home-screen settings: a decorative line image name, padding, icon size and label text size
     * and colour.
     */
    public class Home {
        /**
         * Name of an icon-pack entry, passed to IconPackManager as it is; it has no default, so it
         * stays null unless set.
         */
        private String desktop_line;
        private Padding padding;
        public int icon_size = 0;

        private String text_color = "#FFFFFF";
        public int text_size = 90;

        /**
         * Looks the stored name up in the active icon pack on every call. No default or null check
         * is applied here, and other lookups in this class test the pack's result for null, so
         * callers should be ready for a null drawable.
         */
        public Drawable getDesktopLineDrawable() {
            return IconPackManager.get().getDrawable(desktop_line);
        }

        /**
         * Creates an all-zero Padding on first use and keeps it, so later calls return the same
         * instance and any changes made to it remain for the rest of the theme's life.
         */
        public Padding getPadding() {
            if (padding == null) {
                padding = new Padding(0,0,0,0);
            }
            return padding;
        }

        /**
         * Restores white when the field is null or empty and stores it back, so the field is never
         * blank after the first call. A malformed non-empty string still makes Color.parseColor
         * throw.
         */
        public int getTextColor() {
            if (TextUtils.isEmpty(text_color)) {
                text_color = "#FFFFFF";
            }
            return Color.parseColor(text_color);
        }
    }

    /**
     * Four edge insets stored in units of a 1080-pixel-wide reference layout; the getters convert
     * each edge to real pixels for the current screen.
     */
    public class Padding {
        private int left;
        private int top;
        private int right;
        private int bottom;

        /**
         * Stores raw reference-layout values with no scaling; the conversion happens each time a
         * getter is read, so the result follows the current screen width.
         */
        public Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Positive values are scaled by real width / 1080 and truncated toward zero: 48 on a
         * 720-pixel-wide screen gives 48 * 720 / 1080 = 32, and 10 gives 6.67, returned as 6. Zero
         * and negative values are returned unscaled.
         */
        public int getBottom() {
            if (bottom > 0) {
                return (int) (bottom * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return bottom;
        }

        /**
         * Uses the same width-over-1080 rule as the other three edges. The four getters are
         * written out separately, so any change to the scaling has to be made in each one.
         */
        public int getLeft() {
            if (left > 0) {
                return (int) (left * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return left;
        }

        public int getRight() {
            if (right > 0) {
                return (int) (right * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return right;
        }

        public int getTop() {
            if (top > 0) {
                return (int) (top * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return top;
        }
    }

    /**
     * Dock settings: an optional background and an optional child image description, both null
     * unless set.
     */
    public class Dock {
        /**
         * Has no default, so getBackground can return null and callers must handle a dock without
         * a themed background.
         */
        private Background background;
        public DockChild dockChild;

        /**
         * Returns the stored Background itself rather than a copy, so changes a caller makes to it
         * affect later reads.
         */
        public Background getBackground() {
            // Fills a zero corner with the dock corner dimension from resources and writes it
            // back, so the lookup happens once per object. getBackground_corner later multiplies
            // any positive stored corner by real width / 1080, and this resource value goes
            // through that scaling as well.
            if (background != null && background.background_corner == 0) {
                background.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_bv_dock);
            }
            return background;
        }
    }

    /**
     * Badge appearance: background, number and edge colours, an edge width in reference-layout
     * units, and a typeface index.
     */
    public class Badge {
        private String background_color = "#FF0000";

        private String number_color = "#ffffff";

        public int number_typeface = 0;

        /**
         * The alpha byte is 00, so the edge is invisible unless a theme supplies a colour.
         */
        private String edge_color = "#00FFFFFF";
        private int edge_size = 0;

        /**
         * Restores the default when the field is null or empty and writes it back; the other
         * colour getters in this file follow the same pattern with their own defaults.
         */
        public int getBackground_color() {
            if (TextUtils.isEmpty(background_color)) {
                background_color = "#FF0000";
            }
            return Color.parseColor(background_color);
        }

        public int getEdge_color() {
            if (TextUtils.isEmpty(edge_color)) {
                edge_color = "#00FFFFFF";
            }
            return Color.parseColor(edge_color);
        }

        /**
         * Scales a positive edge width by real width / 1080, e.g. 3 on a 1440-pixel-wide screen
         * gives 4. Zero and negatives are returned unchanged, so zero keeps the edge off.
         */
        public int getEdge_size() {
            if (edge_size > 0) {
                return (int) (edge_size * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return edge_size;
        }

        public int getNumber_color() {
            if (TextUtils.isEmpty(number_color)) {
                number_color = "#ffffff";
            }
            return Color.parseColor(number_color);
        }
    }

    /**
     * Plain dark-mode and dark-wallpaper flags and a numeric value, with no logic of their own.
     */
    public class DarkLight {
        public boolean dark_mode = false;
        public int dark_mode_value = 0;
        public boolean dark_wallpaper = true;
        public boolean dark_wallpaper_value = true;
    }

    /**
     * Settings for a floating touch panel: its background, text colour and typeface, and whether
     * its icons come from the icon pack.
     */
    public class Ass {
        /**
         * Built at construction with a dark colour and a corner taken from ScreenMath.dimenToPx,
         * so the panel has a usable background even when the theme sets nothing.
         */
        private Background background = new Background(0, "#171717", ScreenMath.dimenToPx(R.dimen.corner_radius_touch_panel));

        private String text_color = "#FFFFFF";

        public int text_typeface = 0;
        public int icon_style = 0;
        private String icon_color = "#00ffffff";

        /**
         * Repairs three cases in order: a null background is rebuilt, a zero corner is filled from
         * resources, and an empty colour is reset. All repairs are written into the stored object,
         * which is then returned itself rather than copied.
         */
        public Background getBackground() {
            if (background == null) {
                background = new Background(0, "#171717", ScreenMath.dimenToPx(R.dimen.corner_radius_touch_panel));
            }
            // This check also runs after the rebuild above, so if dimenToPx gave 0 the corner is
            // filled again from the resource dimension.
            if (background.background_corner == 0) {
                background.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_touch_panel);
            }
            if (TextUtils.isEmpty(background.background_color)) {
                background.background_color = "#171717";
            }
            return background;
        }

        /**
         * With icon_style 1, maps a built-in drawable id to the icon-pack entry that has the same
         * name and returns that entry if the pack has it. Any other style, an id that is not
         * listed, or a pack without that entry all lead to the built-in resource.
         */
        public Drawable getIc(int drawable) {
            if (icon_style == 1) {
                Drawable newDraw = null;
                // Ids not listed in the cases leave newDraw null, which sends them to the resource
                // fallback below.
                switch (drawable) {
                    case R.drawable.ass_ic_cc:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_cc");
                        break;
                    case R.drawable.ass_ic_device:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_device");
                        break;
                    case R.drawable.ass_ic_lock:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_lock");
                        break;
                    case R.drawable.ass_ic_notification:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_notification");
                        break;
                    case R.drawable.ass_ic_recent:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_recent");
                        break;
                    case R.drawable.ass_ic_power:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_power");
                        break;
                    case R.drawable.ass_ic_volume_down:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_volume_down");
                        break;
                    case R.drawable.ass_ic_volume_up:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_volume_up");
                        break;
                    case R.drawable.ass_ic_screenshot:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_screenshot");
                        break;
                    case R.drawable.ass_ic_favorite:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_favorite");
                        break;
                    case R.drawable.ass_ic_settings:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_settings");
                        break;
                    case R.drawable.ass_ic_home:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_home");
                        break;
                    case R.drawable.ass_ic_back:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_back");
                        break;
                    case R.drawable.ass_ic_add:
                        newDraw = IconPackManager.get().getDrawable("ass_ic_add");
                        break;
                }
                // A null lookup means the pack lacks that name, so the method continues to the
                // app's own drawable instead of returning nothing.
                if (newDraw != null) {
                    return newDraw;
                }
            }
            // Resources.getDrawable with a null theme loads the drawable without theme attributes;
            // an id that is not a drawable resource makes it throw Resources.NotFoundException.
            return BaseApplication.getInstance().getResources().getDrawable(drawable, null);
        }

        /**
         * The default is fully transparent, which callers can use to leave icons untinted.
         */
        public int getIcon_color() {
            if (TextUtils.isEmpty(icon_color)) {
                icon_color = "#00ffffff";
            }
            return Color.parseColor(icon_color);
        }

        public int getText_color() {
            if (TextUtils.isEmpty(text_color)) {
                text_color = "#FFFFFF";
            }
            return Color.parseColor(text_color);
        }
    }

    /**
     * Settings for the long-press popup menu: background, normal and uninstall text and icon
     * colours, two divider lines and paddings.
     */
    public class PopupTouch {
        private Padding padding;

        /**
         * Has no initializer, so getBackground chooses a default that depends on dark mode
         * whenever this is null.
         */
        private Background background;

        private String text_color = "#000000";

        public int text_typeface = 0;

        public int icon_style = 0;
        private String icon_color = "#00ffffff";

        /**
         * Separate colours for the uninstall entry, which starts red while the other entries start
         * black.
         */
        private String text_color_uninstall = "#F53634";

        public int icon_style_uninstall = 0;
        private String icon_color_uninstall = "#F53634";

        /**
         * Two line settings: line_size defaults to 1 and line1_size to 8, each with its own colour
         * getter and both in the same grey by default.
         */
        private String line_color = "#b9b8b6";
        public int line_size = 1;

        private String line1_color = "#b9b8b6";
        public int line1_size = 8;

        /**
         * Created lazily by getLine_padding, in the same way as padding.
         */
        private Padding line_padding;

        /**
         * Picks the popup background for a menu with maxItem entries. With style 1 or higher it
         * looks for a size-specific image in the pack, named after background_file plus a suffix,
         * and returns a copy that uses it; otherwise it returns the base background.
         */
        public Background getBackground(int maxItem) {
            if (background == null) {
                // The default is built fresh on every call and never stored, so the dark-mode
                // setting is read each time and a mode change is picked up on the next popup.
                // Callers get a new object every time.
                if (AppSettings.getInstance().isDarkMode()) {
                    return new Background(0, "#CC000000", ScreenMath.dimenToPx(R.dimen.corner_radius_popupext));
                } else {
                    return new Background(0, "#c9c8c6", ScreenMath.dimenToPx(R.dimen.corner_radius_popupext));
                }
            }
            // Corner filling only happens for a theme-supplied background; the defaults above
            // already carry a corner from dimenToPx.
            if (background.background_corner == 0) {
                background.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_popupext);
            }
            // Image-based backgrounds come in variants for even item counts. The counts are paired
            // so an odd count uses the next even variant.
            if (background.background_style >= 1) {
                // Example: maxItem 5 with background_file "popup_bg" tries "popup_bg_6". If the
                // pack has it, a copy with that file name is returned; if not, control breaks out
                // and a plain copy with "popup_bg" is returned.
                switch (maxItem) {
                    case 0:
                    case 1:
                    case 2:
                        Drawable bm2 = IconPackManager.get().getDrawable(background.background_file + "_2");
                        if (bm2 != null) {
                            // Copying first keeps the stored background_file unchanged, so the
                            // next call still builds the suffix from the base name and not from
                            // "popup_bg_6_6".
                            Background bg2 = new Background(background);
                            bg2.background_file = background.background_file + "_2";
                            return bg2;
                        }
                        break;
                    case 3:
                    case 4:
                        Drawable bm4 = IconPackManager.get().getDrawable(background.background_file + "_4");
                        if (bm4 != null) {
                            Background bg4 = new Background(background);
                            bg4.background_file = background.background_file + "_4";
                            return bg4;
                        }
                        break;
                    case 5:
                    case 6:
                        Drawable bm6 = IconPackManager.get().getDrawable(background.background_file + "_6");
                        if (bm6 != null) {
                            Background bg6 = new Background(background);
                            bg6.background_file = background.background_file + "_6";
                            return bg6;
                        }
                        break;
                    case 7:
                    case 8:
                        Drawable bm8 = IconPackManager.get().getDrawable(background.background_file + "_8");
                        if (bm8 != null) {
                            Background bg8 = new Background(background);
                            bg8.background_file = background.background_file + "_8";
                            return bg8;
                        }
                        break;
                    case 9:
                    case 10:
                        Drawable bm10 = IconPackManager.get().getDrawable(background.background_file + "_10");
                        if (bm10 != null) {
                            Background bg10 = new Background(background);
                            bg10.background_file = background.background_file + "_10";
                            return bg10;
                        }
                        break;
                    case 11:
                    case 12:
                        Drawable bm12 = IconPackManager.get().getDrawable(background.background_file + "_12");
                        if (bm12 != null) {
                            Background bg12 = new Background(background);
                            bg12.background_file = background.background_file + "_12";
                            return bg12;
                        }
                        break;
                    case 13:
                    case 14:
                        Drawable bm14 = IconPackManager.get().getDrawable(background.background_file + "_14");
                        if (bm14 != null) {
                            Background bg14 = new Background(background);
                            bg14.background_file = background.background_file + "_14";
                            return bg14;
                        }
                        break;
                    // Covers 15 or more items and also any negative count, which all try the "_16"
                    // variant.
                    default:
                        Drawable bm16 = IconPackManager.get().getDrawable(background.background_file + "_16");
                        if (bm16 != null) {
                            Background bg16 = new Background(background);
                            bg16.background_file = background.background_file + "_16";
                            return bg16;
                        }
                        break;
                }
                // Reached when the sized variant is missing. It still returns a copy, so for image
                // styles callers always get a new object and never the stored one.
                return new Background(background);
            }
            // Styles of 0 or below return the stored instance itself, so changes made by a caller
            // persist in the theme.
            return background;
        }

        public int getText_color() {
            if (TextUtils.isEmpty(text_color)) {
                text_color = "#000000";
            }
            return Color.parseColor(text_color);
        }

        public int getIcon_color() {
            if (TextUtils.isEmpty(icon_color)) {
                icon_color = "#00ffffff";
            }
            return Color.parseColor(icon_color);
        }

        /**
         * Same restore-and-store pattern as the other colour getters, with the red uninstall
         * default.
         */
        public int getText_colorUnInstall() {
            if (TextUtils.isEmpty(text_color_uninstall)) {
                text_color_uninstall = "#F53634";
            }
            return Color.parseColor(text_color_uninstall);
        }

        public int getIcon_colorUnInstall() {
            if (TextUtils.isEmpty(icon_color_uninstall)) {
                icon_color_uninstall = "#F53634";
            }
            return Color.parseColor(icon_color_uninstall);
        }

        /**
         * Creates an all-zero Padding on first use and keeps returning that same instance.
         */
        public Padding getPadding() {
            if (padding == null) {
                padding = new Padding(0,0,0,0);
            }
            return padding;
        }

        public Padding getLine_padding() {
            if (line_padding == null) {
                line_padding = new Padding(0,0,0,0);
            }
            return line_padding;
        }

        public int getLine1_color() {
            if (TextUtils.isEmpty(line1_color)) {
                line1_color = "#b9b8b6";
            }
            return Color.parseColor(line1_color);
        }

        public int getLine_color() {
            if (TextUtils.isEmpty(line_color)) {
                line_color = "#b9b8b6";
            }
            return Color.parseColor(line_color);
        }

        /**
         * With icon_style 1, maps each listed popup drawable id to the pack entry of the same
         * name. Unlisted ids, other styles and missing entries fall back to the built-in resource.
         */
        public Drawable getIc(int drawable) {
            if (icon_style == 1) {
                Drawable newDraw = null;
                switch (drawable) {
                    case R.drawable.popup_ic_add:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_add");
                        break;
                    case R.drawable.popup_ic_edit:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_edit");
                        break;
                    case R.drawable.popup_ic_edit_home:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_edit_home");
                        break;
                    case R.drawable.popup_ic_info:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_info");
                        break;
                    case R.drawable.popup_ic_uninstall:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_uninstall");
                        break;
                    case R.drawable.popup_ic_image:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_image");
                        break;
                    case R.drawable.popup_ic_share:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_share");
                        break;
                    case R.drawable.popup_ic_remove_from_home:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_remove_from_home");
                        break;
                    case R.drawable.popup_ic_hide_app:
                        newDraw = IconPackManager.get().getDrawable("popup_ic_hide_app");
                        break;
                }
                if (newDraw != null) {
                    return newDraw;
                }
            }
            return BaseApplication.getInstance().getResources().getDrawable(drawable, null);
        }
    }

    /**
     * Notification-panel settings: backgrounds for the menu, groups, media player and items,
     * header text and layout, item colours and margins, and media-player control colours.
     */
    public class Notification {
        /**
         * None of these five backgrounds has a default, so their getters can return null and
         * callers must handle that.
         */
        private Background background_menu;
        private Background background_group;
        private Background background_mp;
        private Background background_mp_small;
        private Background background_item;

        private String header_text_color = "#ffffff";
        public int header_time_typeface = 1;
        public int header_date_typeface = 0;
        /**
         * Read through getters that turn "left" and "right" into Gravity constants; any other
         * text, including "center", gives centre gravity.
         */
        private String header_lock_gravity = "center";
        private String header_time_gravity = "center";
        private String header_date_gravity = "center";
        private int header_time_margin_top = 0;
        /**
         * Negative by default, so getHeader_date_margin_top returns it unscaled as -8 on every
         * screen width.
         */
        private int header_date_margin_top = -8;

        private String title_text_color = "#ffffff";

        private String title_less_text_color = "#66000000";

        public int title_icon_style = 0;
        private String title_icon_color = "#00ffffff";

        private String item_title_color = "#ffffff";

        private String item_des_color = "#ffffff";

        /**
         * Empty by default, which makes the time colour follow the description colour until a
         * theme sets its own.
         */
        private String item_time_color = "";

        public int item_title_typeface = 0;
        public int item_des_typeface = 0;
        public int item_time_typeface = 0;

        public int item_title_typeface_ext = 0;
        public int item_des_typeface_ext = 0;
        public int item_time_typeface_ext = 0;

        private int item_margin_top = 3;
        private int item_margin_bottom = 4;

        private String mp_time_text_color = "#4D000000";
        private String mp_sb_background_color = "#4D000000";
        private String mp_sb_progress_color = "#000000";
        private String mp_sb_thumb_color = "#000000";
        public int mp_icon_style = 0;

        private String mp_icon_color = "#00ffffff";

        public boolean header_custom_lock = false;
        /**
         * Icon-pack entry names used by the lock and unlock header icons; both are non-empty by
         * default.
         */
        private String header_icon_lock = "notification_ic_lock";
        private String header_icon_unlock = "notification_ic_unlock";

        public int getMp_icon_color() {
            if (TextUtils.isEmpty(mp_icon_color)) {
                mp_icon_color = "#00ffffff";
            }
            return Color.parseColor(mp_icon_color);
        }

        public int getMp_sb_background_color() {
            if (TextUtils.isEmpty(mp_sb_background_color)) {
                mp_sb_background_color = "#4D000000";
            }
            return Color.parseColor(mp_sb_background_color);
        }

        public int getMp_sb_progress_color() {
            if (TextUtils.isEmpty(mp_sb_progress_color)) {
                mp_sb_progress_color = "#000000";
            }
            return Color.parseColor(mp_sb_progress_color);
        }

        public int getMp_sb_thumb_color() {
            if (TextUtils.isEmpty(mp_sb_thumb_color)) {
                mp_sb_thumb_color = "#000000";
            }
            return Color.parseColor(mp_sb_thumb_color);
        }

        public int getMp_time_text_color() {
            if (TextUtils.isEmpty(mp_time_text_color)) {
                mp_time_text_color = "#4D000000";
            }
            return Color.parseColor(mp_time_text_color);
        }

        /**
         * Positive margins scale by real width / 1080 and truncate, e.g. 4 on a 720-pixel-wide
         * screen gives 2.67, returned as 2. Zero and negatives pass through.
         */
        public int getItem_margin_bottom() {
            if (item_margin_bottom > 0) {
                return (int) (item_margin_bottom * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return item_margin_bottom;
        }

        public int getItem_margin_top() {
            if (item_margin_top > 0) {
                return (int) (item_margin_top * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return item_margin_top;
        }

        /**
         * Falls back to the description colour through its getter, so an empty description colour
         * also resolves to white. Nothing is written back here, and item_time_color stays empty.
         */
        public int getItem_time_color() {
            if (TextUtils.isEmpty(item_time_color)) {
                return getItem_des_color();
            }
            return Color.parseColor(item_time_color);
        }

        public int getItem_des_color() {
            if (TextUtils.isEmpty(item_des_color)) {
                item_des_color = "#ffffff";
            }
            return Color.parseColor(item_des_color);
        }

        public int getItem_title_color() {
            if (TextUtils.isEmpty(item_title_color)) {
                item_title_color = "#ffffff";
            }
            return Color.parseColor(item_title_color);
        }

        public int getHeader_time_margin_top() {
            if (header_time_margin_top > 0) {
                return (int) (header_time_margin_top * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return header_time_margin_top;
        }

        /**
         * Only positive values are scaled, so the default -8 passes through as -8 pixels while a
         * positive 8 on a 1440-pixel-wide screen would become 10.
         */
        public int getHeader_date_margin_top() {
            if (header_date_margin_top > 0) {
                return (int) (header_date_margin_top * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return header_date_margin_top;
        }

        public int getHeader_text_color() {
            if (TextUtils.isEmpty(header_text_color)) {
                header_text_color = "#ffffff";
            }
            return Color.parseColor(header_text_color);
        }

        public int getTitle_text_color() {
            if (TextUtils.isEmpty(title_text_color)) {
                title_text_color = "#ffffff";
            }
            return Color.parseColor(title_text_color);
        }

        public int getTitle_less_text_color() {
            if (TextUtils.isEmpty(title_less_text_color)) {
                title_less_text_color = "#66000000";
            }
            return Color.parseColor(title_less_text_color);
        }

        public int getTitle_icon_color() {
            if (TextUtils.isEmpty(title_icon_color)) {
                title_icon_color = "#00ffffff";
            }
            return Color.parseColor(title_icon_color);
        }

        /**
         * With title_icon_style 1 it always tries the single pack entry "notification_ic_delete",
         * whatever id is passed; the id is used only for the fallback resource.
         */
        public Drawable getTitleIcDelete(int drawable) {
            if (title_icon_style == 1) {
                Drawable newDraw = IconPackManager.get().getDrawable("notification_ic_delete");
                if (newDraw != null) {
                    return newDraw;
                }
            }
            return BaseApplication.getInstance().getResources().getDrawable(drawable, null);
        }

        /**
         * The empty check comes first because a switch on a null String throws
         * NullPointerException. Matching is exact and case-sensitive, so "Left" gives centre.
         */
        public int getHeader_lock_gravity() {
            if (!TextUtils.isEmpty(header_lock_gravity)) {
                switch (header_lock_gravity) {
                    case "left":
                        return Gravity.LEFT;
                    case "right":
                        return Gravity.RIGHT;
                }
            }
            return Gravity.CENTER;
        }

        public int getHeader_date_gravity() {
            if (!TextUtils.isEmpty(header_date_gravity)) {
                switch (header_date_gravity) {
                    case "left":
                        return Gravity.LEFT;
                    case "right":
                        return Gravity.RIGHT;
                }
            }
            return Gravity.CENTER;
        }

        public int getHeader_time_gravity() {
            if (!TextUtils.isEmpty(header_time_gravity)) {
                switch (header_time_gravity) {
                    case "left":
                        return Gravity.LEFT;
                    case "right":
                        return Gravity.RIGHT;
                }
            }
            return Gravity.CENTER;
        }

        /**
         * Looks up the configured name in the pack on every call; the result is not cached.
         */
        public Drawable getHeader_icon_lock() {
            return IconPackManager.get().getDrawable(header_icon_lock);
        }

        public Drawable getHeader_icon_unlock() {
            return IconPackManager.get().getDrawable(header_icon_unlock);
        }

        /**
         * Returns null when the theme sets no menu background; otherwise it fills a zero corner
         * from the notification item dimension and stores it.
         */
        public Background getBackground_Menu() {
            if (background_menu != null && background_menu.background_corner == 0) {
                background_menu.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_notification_item);
            }
            return background_menu;
        }

        public Background getBackground_group() {
            if (background_group != null && background_group.background_corner == 0) {
                background_group.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_notification_item);
            }
            return background_group;
        }

        public Background getBackground_mp() {
            if (background_mp != null && background_mp.background_corner == 0) {
                background_mp.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_notification_item);
            }
            return background_mp;
        }

        /**
         * Without a small media background this returns the regular media background, which may
         * also be null.
         */
        public Background getBackground_mp_small() {
            if (background_mp_small == null) {
                return getBackground_mp();
            }
            if (background_mp_small.background_corner == 0) {
                background_mp_small.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_notification_item);
            }
            return background_mp_small;
        }

        public Background getBackground_item() {
            if (background_item != null && background_item.background_corner == 0) {
                background_item.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_notification_item);
            }
            return background_item;
        }

        /**
         * With mp_icon_style 1, media-player control ids map to pack entries of the same name;
         * anything else uses the built-in resource.
         */
        public Drawable getIc(int drawable) {
            if (mp_icon_style == 1) {
                Drawable newDraw = null;
                switch (drawable) {
                    case R.drawable.notification_mp_ic_next:
                        newDraw = IconPackManager.get().getDrawable("notification_mp_ic_next");
                        break;
                    case R.drawable.notification_mp_ic_pause:
                        newDraw = IconPackManager.get().getDrawable("notification_mp_ic_pause");
                        break;
                    case R.drawable.notification_mp_ic_play:
                        newDraw = IconPackManager.get().getDrawable("notification_mp_ic_play");
                        break;
                    case R.drawable.notification_mp_ic_prev:
                        newDraw = IconPackManager.get().getDrawable("notification_mp_ic_prev");
                        break;
                    case R.drawable.notification_mp_ic_volume_down:
                        newDraw = IconPackManager.get().getDrawable("notification_mp_ic_volume_down");
                        break;
                    case R.drawable.notification_mp_ic_volume_up:
                        newDraw = IconPackManager.get().getDrawable("notification_mp_ic_volume_up");
                        break;
                }
                if (newDraw != null) {
                    return newDraw;
                }
            }
            return BaseApplication.getInstance().getResources().getDrawable(drawable, null);
        }

        /**
         * Unlike the other icon lookups this ignores every style flag and always tries the pack
         * first for the three listed ids; other ids go straight to the built-in resource.
         */
        public Drawable getIc1(int drawable) {
            Drawable newDraw = null;
            switch (drawable) {
                case R.drawable.notification_ic_camera:
                    // When the settings report 26 icons, the name gets a "_26" suffix, so a pack
                    // must provide that variant or the built-in drawable is used.
                    newDraw = IconPackManager.get().getDrawable(AppSettings.getInstance().isUsing26Icons() ? "notification_ic_camera_26" : "notification_ic_camera");
                    break;
                case R.drawable.notification_ic_flash_off:
                    newDraw = IconPackManager.get().getDrawable(AppSettings.getInstance().isUsing26Icons() ? "notification_ic_flash_off_26" : "notification_ic_flash_off");
                    break;
                case R.drawable.notification_ic_flash_on:
                    newDraw = IconPackManager.get().getDrawable(AppSettings.getInstance().isUsing26Icons() ? "notification_ic_flash_on_26" : "notification_ic_flash_on");
                    break;
            }
            if (newDraw != null) {
                return newDraw;
            }
            return BaseApplication.getInstance().getResources().getDrawable(drawable, null);
        }
    }

    /**
     * Control-centre settings: icon style and colours, media title and artist colours, two
     * optional top images, and backgrounds for circular toggles, indexed tiles, sliders and other
     * panels.
     */
    public class ControlCenter {
        public int icon_style = 0;
        private String icon_color = "#FFFFFF";
        /**
         * These have no default and no empty check in their getters, so they must hold a parseable
         * colour before getMpTitle_color or getMpArtist_color is called.
         */
        public String mp_title_color, mp_artist_color;
        public int mp_title_typeface = 1;
        public int mp_artist_typeface = 0;
        public int mp_title_typeface_ext = 0;
        public int mp_artist_typeface_ext = 0;
        private String icon_color_select = "#00FFFFFF";
        private String color_select_12 = "#f8f8fa";
        public int icon_style_12 = 0;
        private String icon_color_12 = "#00ffffff";

        /**
         * Both are null unless set.
         */
        public TopCC top_mp, top_network;

        /**
         * An oval with a zero corner; being a circle, it never needs corner filling.
         */
        private Background background_circle = new Background(0, "#4D000000", 0, true);

        /**
         * Indexed list that getBackground_circle_enable pads to at least five entries, so it can
         * start empty.
         */
        private ArrayList<Background> background_circle_enable = new ArrayList<>();
        private Background background_network = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc_default)),
                background_mp = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc_default));
        /**
         * Indexed list that getBackground_11 pads to at least fifteen entries.
         */
        private ArrayList<Background> background_11 = new ArrayList<>();
        private Background background_11_enable = new Background(0, "#FBF2D5", ScreenMath.dimenToPx(R.dimen.corner_radius_cc11));

        private Background background_brightness = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));

        private Background background_brightness_select = new Background(0, "#f8f8fa", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));

        private Background background_volume = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));

        private Background background_volume_select = new Background(0, "#f8f8fa", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));

        private Background background_21 = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc21));

        public int getColor_select_12() {
            if (TextUtils.isEmpty(color_select_12)) {
                color_select_12 = "#f8f8fa";
            }
            return Color.parseColor(color_select_12);
        }

        public int getIcon_color_12() {
            if (TextUtils.isEmpty(icon_color_12)) {
                icon_color_12 = "#00ffffff";
            }
            return Color.parseColor(icon_color_12);
        }

        public int getIcon_color_select() {
            if (TextUtils.isEmpty(icon_color_select)) {
                icon_color_select = "#00FFFFFF";
            }
            return Color.parseColor(icon_color_select);
        }

        /**
         * Repairs a null object, a zero corner and an empty colour in that order, stores each
         * repair and returns the stored instance. The volume, 21, network and media getters below
         * follow the same sequence with their own defaults.
         */
        public Background getBackground_brightness() {
            if (background_brightness == null) {
                background_brightness = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));
            }
            if (background_brightness.background_corner == 0) {
                background_brightness.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc12);
            }
            if (TextUtils.isEmpty(background_brightness.background_color)) {
                background_brightness.background_color = "#80000000";
            }
            return background_brightness;
        }

        public Background getBackground_brightness_select() {
            if (background_brightness_select == null) {
                background_brightness_select = new Background(0, "#f8f8fa", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));
            }
            if (background_brightness_select.background_corner == 0) {
                background_brightness_select.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc12);
            }
            if (TextUtils.isEmpty(background_brightness_select.background_color)) {
                background_brightness_select.background_color = "#f8f8fa";
            }
            return background_brightness_select;
        }

        public Background getBackground_volume() {
            if (background_volume == null) {
                background_volume = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));
            }
            if (background_volume.background_corner == 0) {
                background_volume.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc12);
            }
            if (TextUtils.isEmpty(background_volume.background_color)) {
                background_volume.background_color = "#80000000";
            }
            return background_volume;
        }

        public Background getBackground_volume_select() {
            if (background_volume_select == null) {
                background_volume_select = new Background(0, "#f8f8fa", ScreenMath.dimenToPx(R.dimen.corner_radius_cc12));
            }
            if (background_volume_select.background_corner == 0) {
                background_volume_select.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc12);
            }
            if (TextUtils.isEmpty(background_volume_select.background_color)) {
                background_volume_select.background_color = "#f8f8fa";
            }
            return background_volume_select;
        }

        /**
         * Returns the enabled-state circle background for toggle id, or null for a negative id.
         * Ids 0 to 4 always work after padding; a higher id only works if the theme supplied a
         * longer list, and otherwise get throws IndexOutOfBoundsException.
         */
        public Background getBackground_circle_enable(int id) {
            if (id < 0) {
                return null;
            }
            if (background_circle_enable == null) {
                background_circle_enable = new ArrayList<>();
            }
            // Pads the list up to five entries with green circles. Example: a theme with two
            // entries gets three defaults appended, so get(3) returns a default while get(0) keeps
            // the theme's own settings.
            while (background_circle_enable.size() <= 4) {
                background_circle_enable.add(new Background(0, "#15ce38", 0, true));
            }
            Background bg = background_circle_enable.get(id);
            // An entry the theme supplied with a blank colour gets the green default written in,
            // but its other fields are kept.
            if (TextUtils.isEmpty(bg.background_color)) {
                bg.background_color = "#15ce38";
            }
            return bg;
        }

        /**
         * Only the colour is repaired; the corner is left alone because the default is drawn as an
         * oval.
         */
        public Background getBackground_circle() {
            if (background_circle == null) {
                background_circle = new Background(0, "#4D000000", 0, true);
            }
            if (TextUtils.isEmpty(background_circle.background_color)) {
                background_circle.background_color = "#4D000000";
            }
            return background_circle;
        }

        /**
         * Background for the enabled state of the indexed tiles, repaired like the other
         * control-centre backgrounds.
         */
        public Background getBackground_11_enable() {
            if (background_11_enable == null) {
                background_11_enable = new Background(0, "#FBF2D5", ScreenMath.dimenToPx(R.dimen.corner_radius_cc11));
            }
            if (background_11_enable.background_corner == 0) {
                background_11_enable.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc11);
            }
            if (TextUtils.isEmpty(background_11_enable.background_color)) {
                background_11_enable.background_color = "#FBF2D5";
            }
            // Copies image style 1 from tile 0, so if tiles use images the enabled state does too.
            // It only ever sets style 1 and never resets it, and calling getBackground_11(0) also
            // pads and repairs that list first.
            if (getBackground_11(0).background_style == 1) {
                background_11_enable.background_style = 1;
            }
            return background_11_enable;
        }

        /**
         * Returns tile background id with defaults filled. Ids 0 to 14 are always valid after
         * padding; a negative id gives null and an id beyond the list size throws.
         */
        public Background getBackground_11(int id) {
            if (id < 0) {
                return null;
            }
            if (background_11 == null) {
                background_11 = new ArrayList<>();
            }
            // Pads to fifteen entries, e.g. a theme list of 10 gets five defaults appended. The
            // padding is stored, so it only happens on the first call.
            while (background_11.size() <= 14) {
                background_11.add(new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc11)));
            }
            Background bg = background_11.get(id);
            if (bg.background_corner == 0) {
                bg.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc11);
            }
            if (TextUtils.isEmpty(bg.background_color)) {
                bg.background_color = "#80000000";
            }
            return bg;
        }

        public Background getBackground_21() {
            if (background_21 == null) {
                background_21 = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc21));
            }
            if (background_21.background_corner == 0) {
                background_21.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc21);
            }
            if (TextUtils.isEmpty(background_21.background_color)) {
                background_21.background_color = "#80000000";
            }
            return background_21;
        }

        public Background getBackground_network() {
            if (background_network == null) {
                background_network = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc_default));
            }
            if (background_network.background_corner == 0) {
                background_network.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc_default);
            }
            if (TextUtils.isEmpty(background_network.background_color)) {
                background_network.background_color = "#80000000";
            }
            return background_network;
        }

        public Background getBackground_mp() {
            if (background_mp == null) {
                background_mp = new Background(0, "#80000000", ScreenMath.dimenToPx(R.dimen.corner_radius_cc_default));
            }
            if (background_mp.background_corner == 0) {
                background_mp.background_corner = BaseApplication.getInstance().getResources().getDimension(R.dimen.corner_radius_cc_default);
            }
            if (TextUtils.isEmpty(background_mp.background_color)) {
                background_mp.background_color = "#80000000";
            }
            return background_mp;
        }

        /**
         * Has no fallback: a null or malformed mp_title_color makes Color.parseColor throw, so
         * this is only safe once a theme has supplied the colour.
         */
        public int getMpTitle_color() {
            return Color.parseColor(mp_title_color);
        }

        public int getMpArtist_color() {
            return Color.parseColor(mp_artist_color);
        }

        public int getIcon_color() {
            if (TextUtils.isEmpty(icon_color)) {
                icon_color = "#FFFFFF";
            }
            return Color.parseColor(icon_color);
        }

        /**
         * With icon_style 1, maps each listed control-centre drawable id to the pack entry with
         * the same name, including on and off variants of each toggle. Unlisted ids, other styles
         * and missing pack entries return the built-in drawable.
         */
        public Drawable getIc(int drawable) {
            if (icon_style == 1) {
                Drawable newDraw = null;
                switch (drawable) {
                    case R.drawable.control_center_ic_wifi_on:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_wifi_on");
                        break;
                    case R.drawable.control_center_ic_wifi_off:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_wifi_off");
                        break;

                    case R.drawable.control_center_ic_bluetooth_on:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_bluetooth_on");
                        break;
                    case R.drawable.control_center_ic_bluetooth_off:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_bluetooth_off");
                        break;

                    case R.drawable.control_center_ic_mobile_data_on:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_mobile_data_on");
                        break;
                    case R.drawable.control_center_ic_mobile_data_off:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_mobile_data_off");
                        break;

                    case R.drawable.control_center_ic_location_on:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_location_on");
                        break;
                    case R.drawable.control_center_ic_location_off:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_location_off");
                        break;

                    case R.drawable.control_center_ic_rotate_unlock:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_rotate_unlock");
                        break;
                    case R.drawable.baseline_screen_rotation_24:
                        newDraw = IconPackManager.get().getDrawable("baseline_screen_rotation_24");
                        break;
                    case R.drawable.control_center_ic_rotate_lock:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_rotate_lock");
                        break;

                    case R.drawable.control_center_ic_airplane_active:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_airplane_active");
                        break;
                    case R.drawable.control_center_ic_airplane_deactive:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_airplane_deactive");
                        break;

                    case R.drawable.control_center_ic_silent_enable:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_silent_enable");
                        break;
                    case R.drawable.control_center_ic_silent_disable:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_silent_disable");
                        break;

                    case R.drawable.control_center_ic_brightness:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_brightness");
                        break;
                    case R.drawable.control_center_ic_brightness_0:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_brightness_0");
                        break;
                    case R.drawable.control_center_ic_brightness_1:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_brightness_1");
                        break;
                    case R.drawable.control_center_ic_brightness_2:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_brightness_2");
                        break;

                    case R.drawable.control_center_ic_volume:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_volume");
                        break;
                    case R.drawable.control_center_ic_volume_0:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_volume_0");
                        break;
                    case R.drawable.control_center_ic_volume_1:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_volume_1");
                        break;
                    case R.drawable.control_center_ic_volume_2:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_volume_2");
                        break;
                    case R.drawable.control_center_ic_volume_3:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_volume_3");
                        break;

                    case R.drawable.control_center_ic_brighness_auto_off:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_brighness_auto_off");
                        break;
                    case R.drawable.control_center_ic_brighness_auto_on:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_brighness_auto_on");
                        break;

                    case R.drawable.control_center_ic_screen_mirroring:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_screen_mirroring");
                        break;
                    case R.drawable.control_center_ic_storage:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_storage");
                        break;
                    case R.drawable.control_center_ic_battery:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_battery");
                        break;
                    case R.drawable.control_center_ic_cast:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_cast");
                        break;
                    case R.drawable.control_center_ic_alarm:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_alarm");
                        break;
                    case R.drawable.control_center_ic_flash_on:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_flash_on");
                        break;
                    case R.drawable.control_center_ic_flash_off:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_flash_off");
                        break;
                    case R.drawable.control_center_ic_light:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_light");
                        break;
                    case R.drawable.control_center_ic_dark:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_dark");
                        break;
                    case R.drawable.control_center_ic_security:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_security");
                        break;
                    case R.drawable.control_center_ic_recorder:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_recorder");
                        break;
                    case R.drawable.control_center_ic_phone_call:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_phone_call");
                        break;
                    case R.drawable.control_center_ic_calendar:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_calendar");
                        break;
                    case R.drawable.control_center_ic_calculator:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_calculator");
                        break;
                    case R.drawable.control_center_ic_camera:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_camera");
                        break;
                    case R.drawable.control_center_ic_contact:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_contact");
                        break;
                    case R.drawable.control_center_ic_email:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_email");
                        break;
                    case R.drawable.control_center_ic_date:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_date");
                        break;
                    case R.drawable.control_center_ic_home:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_home");
                        break;
                    case R.drawable.control_center_ic_settings:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_settings");
                        break;
                    case R.drawable.control_center_ic_locale:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_locale");
                        break;
                    case R.drawable.control_center_ic_search:
                        newDraw = IconPackManager.get().getDrawable("control_center_ic_search");
                        break;
                }
                if (newDraw != null) {
                    return newDraw;
                }
            }
            return BaseApplication.getInstance().getResources().getDrawable(drawable, null);
        }
    }

    /**
     * Describes an optional image for the top of the control centre: a file name, width, height,
     * margin and a placement flag.
     */
    public class TopCC {
        public String file;
        public int width;
        public int height;
        private int margin;
        public boolean under;

        /**
         * Positive margins scale by real width / 1080 and truncate; zero and negatives are
         * returned as they are.
         */
        public int getMargin() {
            if (margin > 0) {
                return (int) (margin * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return margin;
        }

        /**
         * Looks up the file name in the icon pack on each call and does not check it for null
         * first.
         */
        public Drawable getDrawable() {
            return IconPackManager.get().getDrawable(file);
        }
    }

    /**
     * Shared background description. Depending on background_style it resolves to a pack image, a
     * two-colour linear gradient or a solid colour, with a rounded or oval shape and an optional
     * edge stroke.
     */
    public class Background {
        /**
         * 1 means a pack image named by background_file; -1 to -4 select a gradient direction; any
         * other value draws a solid colour. PopupTouch also treats 1 and above as a signal to look
         * for sized image variants.
         */
        public int background_style = 0;
        private String background_color = "#171717";
        /**
         * Second gradient colour, used only by the negative styles.
         */
        private String background_color1 = "#171717";
        public String background_file = "";
        /**
         * Reference-layout units; zero counts as unset, and several getters in ThemeConfig replace
         * it with a resource dimension and store the result.
         */
        private float background_corner = 0;
        /**
         * When true, the shape is an oval and the corner radius is ignored.
         */
        public boolean isCircle = false;
        public int width = 0;
        public int height = 0;
        private int paddingTop = 0;
        private int edge_size = 0;
        private String edge_color = "#00FFFFFF";
        /**
         * Optional pack image name for a centre overlay; empty means there is none.
         */
        private String file_center = "";

        /**
         * Sets only style, colour and corner; the other fields keep their initializers, so
         * isCircle is false.
         */
        public Background(int style, String color, float corner) {
            background_style = style;
            background_color = color;
            background_corner = corner;
        }

        public Background(int style, String color, float corner, boolean isCircle) {
            background_style = style;
            background_color = color;
            background_corner = corner;
            this.isCircle = isCircle;
        }

        /**
         * Copies every field one by one. Strings are immutable, so the copy can be changed without
         * affecting the source; a new field added to this class must also be added here or copies
         * will lose it.
         */
        public Background(Background bg) {
            background_style = bg.background_style;
            background_color = bg.background_color;
            background_color1 = bg.background_color1;
            background_file = bg.background_file;
            background_corner = bg.background_corner;
            isCircle = bg.isCircle;
            width = bg.width;
            height = bg.height;
            paddingTop = bg.paddingTop;
            edge_size = bg.edge_size;
            edge_color = bg.edge_color;
            file_center = bg.file_center;
        }

        /**
         * The restored default here is written in lower case, unlike the initializer, but it
         * parses to the same transparent colour.
         */
        public int getEdge_color() {
            if (TextUtils.isEmpty(edge_color)) {
                edge_color = "#00ffffff";
            }
            return Color.parseColor(edge_color);
        }

        public int getEdge_size() {
            if (edge_size > 0) {
                return (int) (edge_size * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return edge_size;
        }

        /**
         * No empty check: a null or malformed colour makes Color.parseColor throw when a drawable
         * is built. The theme getters repair blank colours before this point only for some
         * backgrounds.
         */
        private int getBackground_color() {
            return Color.parseColor(background_color);
        }

        private int getBackground_color1() {
            return Color.parseColor(background_color1);
        }

        /**
         * Returns a float without truncation: 40 on a 1440-pixel-wide screen gives 40 * 1440 /
         * 1080 = 53.33. Negative corners pass through unscaled.
         */
        public float getBackground_corner() {
            if (background_corner > 0) {
                return background_corner * BaseApplication.getInstance().getWidthPixelsReal() / 1080;
            }
            return background_corner;
        }

        /**
         * Scales positive padding by width / 1080 and truncates, in the same way as the other size
         * getters.
         */
        public int getPaddingTop() {
            if (paddingTop > 0) {
                return (int) (paddingTop * BaseApplication.getInstance().getWidthPixelsReal() / 1080f);
            }
            return paddingTop;
        }

        /**
         * Asks for a bitmap decoded to the given size only when both dimensions are positive;
         * otherwise the pack's unsized variant is requested. It uses background_file whatever the
         * style is.
         */
        public Bitmap getBitmapBg(int width, int height) {
            if (width > 0 && height > 0) {
                return IconPackManager.get().getBitmap(background_file, width, height);
            } else {
                return IconPackManager.get().getBitmap(background_file);
            }
        }

        /**
         * Passes -1 for both sizes as a placeholder.
         */
        public Drawable getDrawableBg() {
            return getDrawableBg(-1, -1);
        }

        /**
         * Builds the drawable for this background. Image style returns the pack entry directly,
         * which skips shape, corner and stroke; every other style builds a new gradient drawable
         * on each call.
         */
        public Drawable getDrawableBg(int width, int height) {
            if (background_style == 1) {
                return IconPackManager.get().getDrawable(background_file);
            } else {
                GradientDrawableTheme drawableTheme;
                // Each negative style gives a two-stop gradient from background_color to
                // background_color1 in one direction: left to right, top to bottom, bottom-left to
                // top-right, or top-left to bottom-right.
                switch (background_style) {
                    case -1:
                        drawableTheme = new GradientDrawableTheme(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{getBackground_color(), getBackground_color1()});
                        break;
                    case -2:
                        drawableTheme = new GradientDrawableTheme(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{getBackground_color(), getBackground_color1()});
                        break;
                    case -3:
                        drawableTheme = new GradientDrawableTheme(GradientDrawable.Orientation.BL_TR, new int[]{getBackground_color(), getBackground_color1()});
                        break;
                    case -4:
                        drawableTheme = new GradientDrawableTheme(GradientDrawable.Orientation.TL_BR, new int[]{getBackground_color(), getBackground_color1()});
                        break;
                    // Any style other than 1 and -1 to -4, including 0 and 2 or above, draws a
                    // solid background_color.
                    default:
                        drawableTheme = new GradientDrawableTheme();
                        drawableTheme.setColor(getBackground_color());
                        break;
                }
                // An oval takes priority over rounding; otherwise the scaled corner radius is
                // applied, and a radius of 0 gives square corners.
                if (isCircle) {
                    drawableTheme.setShape(GradientDrawable.OVAL);
                } else {
                    drawableTheme.setCornerRadius(getBackground_corner());
                }
                // Tests the raw edge_size but passes the scaled width from getEdge_size, so an
                // edge of 2 on a 540-pixel-wide screen becomes 1 pixel, and 1 becomes 0.
                if (edge_size > 0) {
                    drawableTheme.setStroke(getEdge_size(), getEdge_color());
                }
                return drawableTheme;
            }
        }

        /**
         * Returns null when no centre image is configured, without querying the pack.
         */
        public Drawable getDrawableCenter() {
            if (!TextUtils.isEmpty(file_center)) {
                return IconPackManager.get().getDrawable(file_center);
            }
            return null;
        }

        /**
         * Serializes this background's fields to JSON with Gson, which makes it easy to inspect in
         * logs.
         */
        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }

    /**
     * Placement record for a widget: provider package and class, page, cell x and y, span and an
     * extra data string. It has no logic here.
     */
    public class Widget {
        public String packageName = "";
        public String className = "";
        public int page;
        public int x;
        public int y;
        public int spanX;
        public int spanY;
        public String data = "";
    }

    /**
     * Plain fields describing a dock image file, its position, size and span; it has no logic
     * here.
     */
    public class DockChild {
        public String file;
        public int x;
        public int w;
        public int h;
        public int spanX;
    }

    /**
     * Flags that say which parts of the theme to use: layout, wallpaper, font and back.
     */
    public class ConfigApply {
        public boolean usingLayout;
        public boolean usingWallpaper;
        public boolean usingFont;
        public boolean usingBack;
    }
}
