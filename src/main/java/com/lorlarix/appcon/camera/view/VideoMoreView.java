/*
 * A frame layout inflated from video_more_view that shows a row of resolution, timer and grid-line
 * buttons, with equal side margins worked out from the screen width. Tapping one of these buttons
 * hides the row and opens that option's panel. Each choice in the panel is wired to one shared
 * OptionClickListener or LineClickListener, and the stored setting read from AppPreferences is
 * highlighted. highlightSelected and applyLineStyle do the colouring. cameraView and modulePicker
 * are public fields that the owner assigns: the facing of cameraView selects which stored
 * resolution is shown, and modulePicker is hidden while this view is visible.
 */
package com.lorlarix.appcon.camera.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlarix.appcon.camera.model.ModulePicker;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

import unnamed.AppPreferences;
import unnamed.CameraFacing;
import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import unnamed.LineClickListener;
import unnamed.OptionClickListener;
import unnamed.VideoModule;

public class VideoMoreView extends FrameLayout implements View.OnClickListener
{
    public VideoModule callback;
    public final LinearLayout buttonLayout;
    /**
     * Must be assigned before the resolution button is tapped, since its facing decides which
     * stored quality is read.
     */
    public CameraView cameraView;
    /**
     * Read from R.color.app_yellow; it colours selected text, and the grid-line images when a line
     * mode is active.
     */
    public final int highlightColor;
    public final int itemMargin;
    public final RotateImageView timerBtn;
    public final RotateImageView lineBtn;
    public final RotateImageView resolutionBtn;
    /**
     * Optional; when set it is toggled against this view's own visibility in onVisibilityChanged.
     */
    public ModulePicker modulePicker;
    
    public VideoMoreView(final Context context, final AttributeSet set) {
        super(context, set);
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        final int widthPixels = displayMetrics.widthPixels;
        final DisplayMetrics displayMetrics2 = Resources.getSystem().getDisplayMetrics();
        final int heightPixels = displayMetrics2.heightPixels;
        final int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        // Width left after five button sizes and two thumb margins, split into eight. For example,
        // with width 1080, button 120 and margin 30: (1080 - 600 - 60) / 8 = 420 / 8 = 52 after
        // integer division.
        this.itemMargin = (Resources.getSystem().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(R.dimen.more_btn_size) * 5 - context.getResources().getDimensionPixelSize(R.dimen.preview_thumb_margin_right) * 2) / 8;
        this.highlightColor = context.getResources().getColor(R.color.app_yellow);
        LayoutInflater.from(context).inflate(R.layout.video_more_view, this);
        this.buttonLayout = (LinearLayout)this.findViewById(R.id.btn_layout);
        this.resolutionBtn = (RotateImageView)this.findViewById(R.id.resolution_btn);
        this.resolutionBtn.setOnClickListener(this);
        this.timerBtn = (RotateImageView)this.findViewById(R.id.timer_btn);
        this.timerBtn.setOnClickListener(this);
        this.lineBtn = (RotateImageView)this.findViewById(R.id.line_btn);
        this.lineBtn.setOnClickListener(this);
        // Only children that are visible at construction get the margin, on both sides; their
        // params must be LinearLayout params.
        for (int i = 0; i < this.buttonLayout.getChildCount(); ++i) {
            final View child = this.buttonLayout.getChildAt(i);
            if (child.getVisibility() == 0) {
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)child.getLayoutParams();
                final int margin = this.itemMargin;
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
                child.setLayoutParams(layoutParams);
            }
        }
    }
    
    @Override
    public final void onVisibilityChanged(final View view, final int visibility) {
        super.onVisibilityChanged(view, visibility);
        // The equals check ignores changes reported for ancestors. 0 is VISIBLE and 4 is
        // INVISIBLE, so the picker is shown whenever this view is anything but visible.
        if (view.equals(this) && this.modulePicker != null) {
            this.modulePicker.setVisibility((visibility == 0) ? 4 : 0);
        }
    }
    
    public void setCurrentOrientation(final int orientation) {
        // The row buttons and the matching panel header images get the same orientation, so they
        // stay in step whichever panel is open.
        DisplayUtils.rotate(orientation, this.timerBtn);
        DisplayUtils.rotate(orientation, this.lineBtn);
        DisplayUtils.rotate(orientation, this.resolutionBtn);
        DisplayUtils.rotate(orientation, this.findViewById(R.id.timer_layout_btn));
        DisplayUtils.rotate(orientation, this.findViewById(R.id.resolution_layout_btn));
        DisplayUtils.rotate(orientation, this.findViewById(R.id.line_layout_btn));
    }
    
    public int getBottomMargin() {
        // Throws ClassCastException if the layout params are not margin params.
        return ((ViewGroup.MarginLayoutParams)this.getLayoutParams()).bottomMargin;
    }
    
    public View getFilterBtn() {
        return null;
    }
    
    public View getMoreView() {
        return this.buttonLayout;
    }
    
    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        final View buttonLayout = this.buttonLayout;
        if (id == R.id.resolution_btn) {
            buttonLayout.setVisibility(View.INVISIBLE);
            final View viewById = this.findViewById(R.id.resolution_layout);
            final AppCompatImageView imageView = (AppCompatImageView)this.findViewById(R.id.resolution_layout_btn);
            final Drawable drawable = this.resolutionBtn.getDrawable();
            // The panel's header image takes the resolution button's current drawable before the
            // icon is updated below.
            imageView.setImageDrawable(drawable);
            viewById.setVisibility(View.VISIBLE);
            // The reveal starts from the button's centre, shifted left by 24dp. With panel width
            // 1000, button left 300, width 100 and padding 72 px: centre x = 300 + 50 - 72 = 278,
            // and the end radius is max(700, 300) + 72 = 772, wide enough to reach the farther
            // panel edge.
            final int padding = (int)DensityUtils.dpToPx(this.getContext(), 24.0f);
            final int centerX = this.resolutionBtn.getLeft() + this.resolutionBtn.getWidth() / 2 - padding;
            final int centerY = this.resolutionBtn.getHeight() / 2;
            final int startRadius = 0;
            final int max = Math.max(viewById.getWidth() - this.resolutionBtn.getLeft(), this.resolutionBtn.getLeft());
            ViewAnimationUtils.createCircularReveal(viewById, centerX, centerY, (float)startRadius, (float)(max + padding)).start();
            final TextView textView = (TextView)this.findViewById(R.id.resolution4k_layout_btn);
            final TextView textView2 = (TextView)this.findViewById(R.id.resolution1080p_layout_btn);
            final TextView textView3 = (TextView)this.findViewById(R.id.resolution720p_layout_btn);
            final TextView textView4 = (TextView)this.findViewById(R.id.resolution480p_layout_btn);
            int quality;
            // Each facing keeps its own stored value, defaulting to 1920. Any other facing gives
            // 0, which matches no case below, so nothing is highlighted and the button icon is
            // left unchanged.
            if (this.cameraView.getFacing() == CameraFacing.BACK) {
                quality = AppPreferences.prefs.getInt("getQualityBackVideo", 1920);
            }
            else if (this.cameraView.getFacing() == CameraFacing.FRONT) {
                quality = AppPreferences.prefs.getInt("getQualityFontVideo", 1920);
            }
            else {
                quality = 0;
            }
            // 3840, 1920, 1280 and 640 select the 4K, 1080p, 720p and 480p choice and icon.
            // highlightSelected always takes the chosen view first.
            if (quality == 3840) {
                this.resolutionBtn.setImageResource(R.drawable.ic_xml_video_4k);
                this.highlightSelected(textView, textView4, textView2, textView3);
            }
            else if (quality == 1920) {
                this.highlightSelected(textView2, textView, textView4, textView3);
                this.resolutionBtn.setImageResource(R.drawable.ic_xml_video_1080p);
            }
            else if (quality == 1280) {
                this.resolutionBtn.setImageResource(R.drawable.ic_xml_video_720p);
                this.highlightSelected(textView3, textView2, textView, textView4);
            }
            else if (quality == 640) {
                this.resolutionBtn.setImageResource(R.drawable.ic_xml_video_480p);
                this.highlightSelected(textView4, textView3, textView, textView2);
            }
            // One listener instance serves the header image and all four resolution choices.
            final OptionClickListener optionClickListener = new OptionClickListener(this, viewById, imageView, textView, textView2, textView3, textView4);
            imageView.setOnClickListener(optionClickListener);
            textView4.setOnClickListener(optionClickListener);
            textView.setOnClickListener(optionClickListener);
            textView2.setOnClickListener(optionClickListener);
            textView3.setOnClickListener(optionClickListener);
        }
        else if (id == R.id.timer_btn) {
            buttonLayout.setVisibility(View.INVISIBLE);
            final View viewById2 = this.findViewById(R.id.timer_layout);
            final AppCompatImageView imageView2 = (AppCompatImageView)this.findViewById(R.id.timer_layout_btn);
            viewById2.setVisibility(View.VISIBLE);
            final TextView textView5 = (TextView)this.findViewById(R.id.timer_layout_time_off_btn);
            final TextView textView6 = (TextView)this.findViewById(R.id.timer_layout_3s_btn);
            final TextView textView7 = (TextView)this.findViewById(R.id.timer_layout_5s_btn);
            final TextView textView8 = (TextView)this.findViewById(R.id.timer_layout_10s_btn);
            // The argument order differs from the resolution panel: the 3s, 5s and 10s choices
            // come first, then off, and the header image last.
            final OptionClickListener optionClickListener2 = new OptionClickListener(this, viewById2, textView6, textView7, textView8, textView5, imageView2);
            textView6.setOnClickListener(optionClickListener2);
            textView5.setOnClickListener(optionClickListener2);
            imageView2.setOnClickListener(optionClickListener2);
            textView7.setOnClickListener(optionClickListener2);
            textView8.setOnClickListener(optionClickListener2);
            // The default of 0, and any value other than 3, 5 or 10, highlights the off choice.
            final int timer = AppPreferences.prefs.getInt("pref_camera_timer_key", 0);
            if (timer == 3) {
                this.highlightSelected(textView6, textView7, textView8, textView5);
            }
            else if (timer == 5) {
                this.highlightSelected(textView7, textView6, textView8, textView5);
            }
            else if (timer == 10) {
                this.highlightSelected(textView8, textView6, textView7, textView5);
            }
            else {
                this.highlightSelected(textView5, textView6, textView7, textView8);
            }
        }
        else if (id == R.id.line_btn) {
            buttonLayout.setVisibility(View.INVISIBLE);
            final View viewById3 = this.findViewById(R.id.line_layout);
            final AppCompatImageView imageView3 = (AppCompatImageView)this.findViewById(R.id.line_layout_btn);
            viewById3.setVisibility(View.VISIBLE);
            final AppCompatImageView imageView4 = (AppCompatImageView)this.findViewById(R.id.close_line_layout_btn);
            final AppCompatImageView imageView5 = (AppCompatImageView)this.findViewById(R.id.line1_layout_btn);
            final AppCompatImageView imageView6 = (AppCompatImageView)this.findViewById(R.id.line2_layout_btn);
            final AppCompatImageView imageView7 = (AppCompatImageView)this.findViewById(R.id.line3_layout_btn);
            final AppCompatImageView imageView8 = (AppCompatImageView)this.findViewById(R.id.line4_layout_btn);
            // One listener serves the header image, the close choice and the four line choices.
            final LineClickListener lineClickListener = new LineClickListener(this, viewById3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView3, (byte)1);
            imageView3.setOnClickListener(lineClickListener);
            imageView4.setOnClickListener(lineClickListener);
            imageView5.setOnClickListener(lineClickListener);
            imageView6.setOnClickListener(lineClickListener);
            imageView7.setOnClickListener(lineClickListener);
            imageView8.setOnClickListener(lineClickListener);
            // The header is tinted on its own first, then the row button and the header are tinted
            // together. Both calls also set the row button's icon for the mode.
            final int lineMode = AppPreferences.getLineMode();
            this.applyLineStyle(lineMode, new AppCompatImageView[] { imageView3 });
            this.applyLineStyle(lineMode, this.lineBtn, imageView3);
            // Mode 0 and any unknown mode highlight the close choice; modes 1 to 4 highlight line
            // choices 1 to 4.
            if (lineMode == 0) {
                this.highlightSelected(imageView4, imageView5, imageView6, imageView7, imageView8);
            }
            else if (lineMode == 1) {
                this.highlightSelected(imageView5, imageView4, imageView6, imageView7, imageView8);
            }
            else if (lineMode == 2) {
                this.highlightSelected(imageView6, imageView5, imageView4, imageView7, imageView8);
            }
            else if (lineMode == 3) {
                this.highlightSelected(imageView7, imageView5, imageView6, imageView4, imageView8);
            }
            else if (lineMode == 4) {
                this.highlightSelected(imageView8, imageView5, imageView6, imageView7, imageView4);
            }
            else {
                this.highlightSelected(imageView4, imageView5, imageView6, imageView7, imageView8);
            }
        }
    }
    
    /**
     * Resets every other view to white (-1): text colour for TextViews and image tint for
     * AppCompatImageViews, skipping any other type. Then it marks the selected view; because that
     * view is styled last, it ends highlighted even if it also appears among the others.
     */
    public final void highlightSelected(final View view, final View... others) {
        for (final View other : others) {
            if (other instanceof TextView) {
                ((TextView)other).setTextColor(-1);
            }
            else {
                if (!(other instanceof AppCompatImageView)) {
                    continue;
                }
                ((AppCompatImageView)other).setImageTintList(ColorStateList.valueOf(-1));
            }
        }
        // Selected text takes highlightColor, while a selected image takes the fixed value -256
        // (Color.YELLOW), which does not depend on the colour resource.
        if (view instanceof TextView) {
            ((TextView)view).setTextColor(this.highlightColor);
        }
        else if (view instanceof AppCompatImageView) {
            ((AppCompatImageView)view).setImageTintList(ColorStateList.valueOf(-256));
        }
    }
    
    /**
     * Tints every given view with highlightColor for modes 1 to 4 and white otherwise, then sets
     * the row button's icon for the mode. For a mode outside 0 to 4 the icon is left as it was.
     */
    public final void applyLineStyle(final int lineMode, final AppCompatImageView... views) {
        final int tint = (lineMode == 1 || lineMode == 2 || lineMode == 3 || lineMode == 4) ? this.highlightColor : -1;
        for (final AppCompatImageView appCompatImageView : views) {
            appCompatImageView.setImageTintList(ColorStateList.valueOf(tint));
        }
        if (lineMode == 0) {
            this.lineBtn.setImageResource(R.drawable.ic_xml_close_line);
        }
        else if (lineMode == 1) {
            this.lineBtn.setImageResource(R.drawable.ic_xml_line1);
        }
        else if (lineMode == 2) {
            this.lineBtn.setImageResource(R.drawable.ic_xml_line2);
        }
        else if (lineMode == 3) {
            this.lineBtn.setImageResource(R.drawable.ic_xml_line3);
        }
        else if (lineMode == 4) {
            // Mode 4 has no icon of its own: its button in the panel shows ic_xml_line1 too.
            this.lineBtn.setImageResource(R.drawable.ic_xml_line1);
        }
    }
}
