/*
 * Holds the views of the lock-screen customiser layout as final fields, all filled once by the
 * constructor. SettingsLSLayout, SettingsLSTask and the picker and animator listeners reach them
 * through activity.binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.widget.DemoWallpaperNew;
import com.ralrefen.openlauncher.widget.NHeaderTimeEdit;
import com.ralrefen.openlauncher.widget.WallpaperPreview;

/**
 * View binding of activity_settings_ls_layout (the lock-screen customiser).
 */
public final class SettingsLsLayoutBinding {
    /**
     * Top-level view of the layout.
     */
    public final RelativeLayout root;
    /**
     * Brightness slider of the lock-screen colour, which SettingsLSDialogListener resets to 50
     * after a pick.
     */
    public final SeekBar colorBrightnessSeekbar;
    public final ImageViewExt colorIvClose;
    public final ImageViewExt colorIvPick;
    public final RecyclerView colorRcColor;
    /**
     * Brightness slider of the header colour, also reset to 50 when a new header colour is picked.
     */
    public final SeekBar editBrightnessSeekbar;
    public final ImageViewExt editIvClose;
    public final RecyclerView editRcColor;
    public final EmojiPickerView emojiPicker;
    /**
     * Loading overlay that task kind 5 hides once it has tried to set the wallpapers.
     */
    public final FrameLayout flLoading;
    /**
     * The "set as" layer. Task kind 3 fades it in, task kind 4 fades it out, and
     * SettingsLSAnimatorListener sets it GONE when an animation it listens to ends.
     */
    public final FrameLayout flSet;
    public final ImageViewExt ivClearEmoji;
    public final View ivColor;
    public final ImageViewExt ivEmoji;
    public final View line0;
    /**
     * Colour panel that task kind 6 hides and restores to full alpha.
     */
    public final LinearLayout llColor;
    /**
     * Header edit panel that the default task case moves down by its own height and hides.
     */
    public final LinearLayout llEdit;
    public final LinearLayout llEmoji;
    /**
     * Panel inside flSet that task kind 3 slides up from below.
     */
    public final LinearLayout llSet;
    /**
     * Header clock preview, recoloured with the chosen header colour.
     */
    public final NHeaderTimeEdit nHeaderTimeEdit;
    public final RecyclerView rcFont;
    public final DemoWallpaperNew setDemoWallpaperNew;
    public final TextViewExt setTvCustom;
    public final TextViewExt setTvSetAs;
    public final View statusBar;
    public final TextViewExt tvCancel;
    public final TextViewExt tvDone;
    public final TextViewExt tvEmoji;
    public final TextViewExt tvEmojiCount;
    /**
     * Shows the lock wallpaper. Task kind 0 fills it, and task kind 5 reads its bitmap back to set
     * as the lock wallpaper.
     */
    public final WallpaperPreview wallpaperPreview;

    public SettingsLsLayoutBinding(RelativeLayout root, SeekBar colorBrightnessSeekbar, ImageViewExt colorIvClose,
                                   ImageViewExt colorIvPick, RecyclerView colorRcColor, SeekBar editBrightnessSeekbar,
                                   ImageViewExt editIvClose, RecyclerView editRcColor, EmojiPickerView emojiPicker,
                                   FrameLayout flLoading, FrameLayout flSet, ImageViewExt ivClearEmoji, View ivColor,
                                   ImageViewExt ivEmoji, View line0, LinearLayout llColor, LinearLayout llEdit,
                                   LinearLayout llEmoji, LinearLayout llSet, NHeaderTimeEdit nHeaderTimeEdit,
                                   RecyclerView rcFont, DemoWallpaperNew setDemoWallpaperNew, TextViewExt setTvCustom,
                                   TextViewExt setTvSetAs, View statusBar, TextViewExt tvCancel, TextViewExt tvDone,
                                   TextViewExt tvEmoji, TextViewExt tvEmojiCount, WallpaperPreview wallpaperPreview) {
        // Each argument is stored as given; the constructor does no view lookup of its own.
        this.root = root;
        this.colorBrightnessSeekbar = colorBrightnessSeekbar;
        this.colorIvClose = colorIvClose;
        this.colorIvPick = colorIvPick;
        this.colorRcColor = colorRcColor;
        this.editBrightnessSeekbar = editBrightnessSeekbar;
        this.editIvClose = editIvClose;
        this.editRcColor = editRcColor;
        this.emojiPicker = emojiPicker;
        this.flLoading = flLoading;
        this.flSet = flSet;
        this.ivClearEmoji = ivClearEmoji;
        this.ivColor = ivColor;
        this.ivEmoji = ivEmoji;
        this.line0 = line0;
        this.llColor = llColor;
        this.llEdit = llEdit;
        this.llEmoji = llEmoji;
        this.llSet = llSet;
        this.nHeaderTimeEdit = nHeaderTimeEdit;
        this.rcFont = rcFont;
        this.setDemoWallpaperNew = setDemoWallpaperNew;
        this.setTvCustom = setTvCustom;
        this.setTvSetAs = setTvSetAs;
        this.statusBar = statusBar;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvEmoji = tvEmoji;
        this.tvEmojiCount = tvEmojiCount;
        this.wallpaperPreview = wallpaperPreview;
    }
}
