/*
 * Holds one wallpaper setup: header color and typeface, lock-screen style, color and emoji list,
 * and a home-screen style with its color, gradient color and blur flag. The long constructor
 * rebuilds an item from flat values. It splits the emoji string on the delimiter and turns an int
 * flag into the blur boolean, while getLsEmojiString joins the list back with the same delimiter.
 * getHomeBitmap turns the home style into a bitmap, reading image files whose paths come from the
 * id under the app's files directory. Equality and hashing use only the id.
 */
package com.ralrefen.openlauncher.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import com.ralrefen.openlauncher.Application;
import com.alnolor.base.dao.BaseTypeface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import unnamed.ColorUtils;
import unnamed.Config;
import unnamed.FileNameHelper;

public class WallpaperNewItem implements Serializable {
    /**
     * Separator for the emoji list in its flat string form; an emoji containing this sequence
     * would come back as two entries after a join and split.
     */
    private static final String DELIMITER = "__";

    /**
     * Values for homeStyle, each handled by one branch of getHomeBitmap; any other value makes
     * that method return null.
     */
    public static final int HOME_STYLE_PAIR = 0, HOME_STYLE_COLOR = 1, HOME_STYLE_GRADIENT = 2, HOME_STYLE_PHOTO = 3;
    private long id;
    /**
     * These defaults only survive the id-only and no-arg constructors; the long constructor
     * assigns every field.
     */
    private int headerColor = -1;
    private int headerTypefacePosition = 2;
    private int headerTypefaceInt = 0;
    private int lsStyle;
    private int lsColor;
    private ArrayList<String> lsEmoji = new ArrayList<>();
    private int homeStyle;
    private boolean homeBlur;
    private int homeColor = -1;
    private int homeGradientColor = -1;

    public WallpaperNewItem(long id, int headerColor, int headerTypefacePosition,
                            int headerTypefaceInt, int lsStyle, int lsColor, String lsEmojiString,
                            int homeStyle, int isHomeBlur, int homeColor,
                            int homeGradientColor) {
        this.id = id;
        this.headerColor = headerColor;
        this.headerTypefacePosition = headerTypefacePosition;
        this.headerTypefaceInt = headerTypefaceInt;

        this.lsStyle = lsStyle;
        this.lsColor = lsColor;
        this.lsEmoji = new ArrayList<>();
        // An empty string gives a one-entry list holding an empty string, and trailing empty
        // pieces are dropped, so "a__" gives [a].
        this.lsEmoji.addAll(Arrays.asList(lsEmojiString.split(DELIMITER)));

        this.homeStyle = homeStyle;
        this.homeColor = homeColor;
        // Only exactly 1 turns blur on; 0, 2 or -1 all leave it off.
        this.homeBlur = isHomeBlur == 1;
        this.homeGradientColor = homeGradientColor;
    }

    public WallpaperNewItem(long id) {
        this.id = id;
    }

    public WallpaperNewItem() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WallpaperNewItem item = (WallpaperNewItem) o;
        // Items with the same id are equal whatever their other settings; hashCode hashes that
        // same id, so the two agree in hashed collections.
        return id == item.id;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public int getHeaderTypefaceInt() {
        return headerTypefaceInt;
    }

    public int getHeaderTypefacePosition() {
        return headerTypefacePosition;
    }

    /**
     * Builds the home-screen bitmap for the current homeStyle. The photo and pair styles decode a
     * stored file and blur it when homeBlur is set. The color and gradient styles draw a new
     * ARGB_8888 bitmap sized to the Application instance's real pixel width and height. An unknown
     * style returns null.
     */
    public Bitmap getHomeBitmap(Context context) {
        switch (getHomeStyle()) {
            case HOME_STYLE_PHOTO: {
                // decodeFile returns null when the file is absent or cannot be decoded. On the
                // blurred and unblurred paths alike that null is returned as is.
                Bitmap bitmap = BitmapFactory.decodeFile(getHomePhotoPath());
                if (bitmap != null && isHomeBlur()) {
                    // Blur gets a quarter of each side, with integer division dropping remainders:
                    // a 1080x2400 image passes 270 and 600.
                    return Config.blur(context, bitmap,
                            bitmap.getWidth() / 4, bitmap.getHeight() / 4);
                } else {
                    return bitmap;
                }
            }
            case HOME_STYLE_COLOR: {
                Bitmap bitmap = Bitmap.createBitmap(Application.instance.getWidthPixelsReal(),
                        Application.instance.getHeightPixelsReal(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(getHomeColor());
                return bitmap;
            }
            case HOME_STYLE_GRADIENT: {
                Bitmap bitmap = Bitmap.createBitmap(Application.instance.getWidthPixelsReal(),
                        Application.instance.getHeightPixelsReal(), Bitmap.Config.ARGB_8888);
                // Three stops from top to bottom: the chosen color blended with -1 at 0.5f, the
                // chosen color itself, then the chosen color blended with -16777216 at 0.5f.
                int colorStart = ColorUtils.blend(0.5f, getHomeGradientColor(), -1);
                int colorEnd = ColorUtils.blend(0.5f, getHomeGradientColor(), -16777216);
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{colorStart, getHomeGradientColor(), colorEnd});
                Canvas canvas = new Canvas(bitmap);
                // Bounds must be set before draw, since a drawable with empty bounds draws
                // nothing; here they cover the whole bitmap.
                gd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                gd.draw(canvas);
                return bitmap;
            }
            case HOME_STYLE_PAIR: {
                // The pair style reads the lock-screen image file, so home and lock screen show
                // the same picture.
                Bitmap bitmap = BitmapFactory.decodeFile(getLsPath());
                if (bitmap != null && isHomeBlur()) {
                    return Config.blur(context, bitmap,
                            bitmap.getWidth() / 4, bitmap.getHeight() / 4);
                } else {
                    return bitmap;
                }
            }
        }
        return null;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public int getHomeGradientColor() {
        return homeGradientColor;
    }

    /**
     * FileNameHelper.join builds the path from the id, the file name and the wallpaperNew folder
     * under the files directory, so changing the id changes where the file is looked up.
     */
    public String getHomePhotoPath() {
        return FileNameHelper.join(id, "/home_photo.jpg",
                new StringBuilder().append(Application.instance.getFilesDir().getPath())
                        .append("/wallpaperNew/"));
    }

    public int getHomeStyle() {
        return homeStyle;
    }

    public long getId() {
        return id;
    }

    public int getLsColor() {
        return lsColor;
    }

    /**
     * Returns the field itself, so a caller's edits change this item.
     */
    public ArrayList<String> getLsEmoji() {
        return lsEmoji;
    }

    /**
     * Joins the entries with no trailing delimiter: [a, b] gives a__b. An empty list gives an
     * empty string, which the long constructor reads back as one empty entry, not an empty list.
     */
    public String getLsEmojiString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lsEmoji.size(); i++) {
            if (i > 0) {
                builder.append(DELIMITER);
            }
            builder.append(lsEmoji.get(i));
        }
        return builder.toString();
    }

    public String getLsPath() {
        return FileNameHelper.join(id, "/ls.jpg", new StringBuilder()
                .append(Application.instance.getFilesDir().getPath()).append("/wallpaperNew/"));
    }

    public int getLsStyle() {
        return lsStyle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public Typeface headerTypeface() {
        return BaseTypeface.getTypeface(getHeaderTypefacePosition(), getHeaderTypefaceInt());
    }

    public boolean isHomeBlur() {
        return homeBlur;
    }

    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public void setHeaderTypefaceInt(int headerTypefaceInt) {
        this.headerTypefaceInt = headerTypefaceInt;
    }

    public void setHeaderTypefacePosition(int headerTypefacePosition) {
        this.headerTypefacePosition = headerTypefacePosition;
    }

    public void setHomeBlur(boolean homeBlur) {
        this.homeBlur = homeBlur;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public void setHomeGradientColor(int homeGradientColor) {
        this.homeGradientColor = homeGradientColor;
    }

    public void setHomeStyle(int homeStyle) {
        this.homeStyle = homeStyle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLsColor(int lsColor) {
        this.lsColor = lsColor;
    }

    public void setLsEmoji(
            ArrayList<String> lsEmoji) {
        // Keeps the caller's list rather than a copy, so later edits to it show here.
        this.lsEmoji = lsEmoji;
    }

    public void setLsStyle(int lsStyle) {
        this.lsStyle = lsStyle;
    }

    @Override
    public String toString() {
        // Leaves out id, colors and header settings.
        return "WallpaperNewItem{" +
                "lsStyle=" + lsStyle +
                ", lsEmoji=" + lsEmoji +
                ", homeStyle=" + homeStyle +
                ", homeBlur=" + homeBlur +
                '}';
    }
}
