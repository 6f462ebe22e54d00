/*
 * Resolves typefaces for a set of font families, each in regular, medium, thin, bold and italic
 * weights, with fallbacks when a weight cannot be loaded. Each STYLE constant loads weights on
 * demand from app assets, or from the app's files directory for Custom. Weights missing from a
 * family fall back to regular, and thin tries light first. The static getters keep one cached
 * typeface per weight for the font named by BaseSettings.currentFont(), and reset() must be called
 * after that setting changes so the next call reloads. getTypeface(fontIdx, style) bypasses the
 * cache and picks a family by its ordinal.
 */
package com.alnolor.base.dao;

import android.graphics.Typeface;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.utils.BaseSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BaseTypeface {
    /**
     * Font families; realName holds a display name with spaces, while asset folders are located by
     * the constant's name(), so "Open Sans" loads from the folder "Open_Sans".
     */
    public enum STYLE {
        SF_Pro("SF Pro"),
        Inter("Inter"),
        Open_Sans("Open Sans"),
        Source_Sans_Pro("Source Sans Pro"),
        Roboto("Roboto"),
        Barlow_Condensed("Barlow Condensed"),
        Changa("Changa"),
        Comfortaa("Comfortaa"),
        Cormorant_Garamond("Cormorant Garamond"),
        Crimson_Pro("Crimson Pro"),
        Dosis("Dosis"),
        Epilogue("Epilogue"),
        Exo_2("Exo 2"),
        Fira_Code("Fira Code"),
        Fira_Sans_Extra_Condensed("Fira Sans Extra Condensed"),
        Grenze_Gotisch("Grenze Gotisch"),
        Heebo("Heebo"),
        Hepta_Slab("Hepta Slab"),
        IBM_Plex_Mono("IBM Plex Mono"),
        Jost("Jost"),
        Jura("Jura"),
        Manrope("Manrope"),
        Mulish("Mulish"),
        Museo_Moderno("Museo Moderno"),
        Public_Sans("Public Sans"),
        Quicksand("Quicksand"),
        Rosario("Rosario"),
        Varta("Varta"),
        Work_Sans("Work Sans"),
        Zilla_Slab("Zilla Slab"),

        /**
         * Custom is the only constant whose faces are tried first from the app's files directory;
         * its realName is "fonts" rather than a family name.
         */
        Custom("fonts");

        private String realName;

        STYLE(String realName) {
            this.realName = realName;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * For Custom this first tries files/fonts/bold.tff; if that throws, or for any other
         * constant, it loads assets fonts/<name()>/bold.ttf. If that also throws it returns the
         * regular face, so for Custom a failed file load is followed by an asset lookup under
         * fonts/Custom/.
         */
        public Typeface getBold() {
            try {
                if (this == Custom) {
                    return Typeface.createFromFile(new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/bold.tff"));
                }
            } catch (Exception ignored) {
            }
            try {
                return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/" + this.name() + "/bold.ttf");
            } catch (Exception e) {
                return getRegular();
            }
        }

        public Typeface getRegular() {
            try {
                if (this == Custom) {
                    return Typeface.createFromFile(new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/regular.tff"));
                }
            } catch (Exception ignored) {
            }
            try {
                return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/" + this.name() + "/regular.ttf");
            } catch (Exception e) {
                // End of every fallback chain: when the regular asset is missing the result is
                // null, so each weight getter can return null.
                return null;
            }
        }

        public Typeface getItalic() {
            try {
                if (this == Custom) {
                    return Typeface.createFromFile(new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/italic.tff"));
                }
            } catch (Exception ignored) {
            }
            try {
                return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/" + this.name() + "/italic.ttf");
            } catch (Exception e) {
                return getRegular();
            }
        }

        public Typeface getMedium() {
            try {
                if (this == Custom) {
                    return Typeface.createFromFile(new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/medium.tff"));
                }
            } catch (Exception ignored) {
            }
            try {
                return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/" + this.name() + "/medium.ttf");
            } catch (Exception e) {
                return getRegular();
            }
        }

        /**
         * Fallback order is thin, then light (file for Custom, then asset), then regular, so a
         * family shipping only light.ttf still gets a lighter face for thin.
         */
        public Typeface getThin() {
            try {
                if (this == Custom) {
                    return Typeface.createFromFile(new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/thin.tff"));
                }
            } catch (Exception ignored) {
            }
            try {
                return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/" + this.name() + "/thin.ttf");
            } catch (Exception e) {
                try {
                    if (this == Custom) {
                        return Typeface.createFromFile(new File(BaseApplication.getInstance().getFilesDir().getPath() + "/fonts/light.tff"));
                    }
                } catch (Exception ignored2) {
                }
                try {
                    return Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/" + this.name() + "/light.ttf");
                } catch (Exception ignored) {
                    return getRegular();
                }
            }
        }
    }

    // style codes: 0 regular, 1 medium, 2 thin, 5 bold, 6 italic; anything else falls back to regular
    public static Typeface getTypeface(int style) {
        switch (style) {
            case 0:
                return getRegular();
            case 1:
                return getMedium();
            case 2:
                return getThin();
            case 5:
                return getBold();
            case 6:
                return getItalic();
        }
        return getRegular();
    }

    /**
     * Uncached variant: fontIdx is the enum ordinal, so reordering or inserting constants changes
     * which family a stored index picks.
     */
    public static Typeface getTypeface(int fontIdx, int style) {
        try {
            // Example: fontIdx 4 is Roboto and 30 is Custom; 31 or a negative index throws
            // ArrayIndexOutOfBoundsException and lands in the catch below.
            STYLE font = STYLE.values()[fontIdx];
            switch (style) {
                case 0:
                    return font.getRegular();
                case 1:
                    return font.getMedium();
                case 2:
                    return font.getThin();
                case 5:
                    return font.getBold();
                case 6:
                    return font.getItalic();
            }
            return font.getRegular();
        } catch (Exception e) {
            // Any failure here falls back to Roboto regular, which may itself be null if that
            // asset is missing.
            return STYLE.Roboto.getRegular();
        }
    }

    /**
     * One cached face per weight for the current font, filled lazily by the static getters below
     * and cleared only by reset().
     */
    private static Typeface regular, bold, medium, italic, thin;

    /**
     * Returns a new mutable list of every family except Custom, in declaration order, so callers
     * can change it without touching the enum.
     */
    public static ArrayList<STYLE> getAlls() {
        final ArrayList<STYLE> styles = new ArrayList<>(Arrays.asList(STYLE.values()));
        styles.remove(STYLE.Custom);
        return styles;
    }

    /**
     * Clears every cached weight so the next getter reloads from whatever currentFont() now
     * returns.
     */
    public static void reset() {
        bold = medium = regular = italic = thin = null;
    }

    public static Typeface getMedium() {
        if (medium == null) {
            // currentFont() must return a constant's exact name(), such as "Exo_2"; any other
            // string makes valueOf throw IllegalArgumentException, which nothing here catches.
            medium = STYLE.valueOf(BaseSettings.getInstance().currentFont()).getMedium();
        }
        return medium;
    }

    public static Typeface getBold() {
        if (bold == null) {
            bold = STYLE.valueOf(BaseSettings.getInstance().currentFont()).getBold();
        }
        return bold;
    }

    /**
     * A null regular face is never cached, so while the asset is missing every call repeats the
     * load attempt.
     */
    public static Typeface getRegular() {
        if (regular == null) {
            regular = STYLE.valueOf(BaseSettings.getInstance().currentFont()).getRegular();
        }
        return regular;
    }

    public static Typeface getItalic() {
        if (italic == null) {
            italic = STYLE.valueOf(BaseSettings.getInstance().currentFont()).getItalic();
        }
        return italic;
    }

    public static Typeface getThin() {
        if (thin == null) {
            thin = STYLE.valueOf(BaseSettings.getInstance().currentFont()).getThin();
        }
        return thin;
    }

}
