/*
 * Builds a notification-shade header that combines a clock, date and lock indicator with a media
 * card: previous, play-pause and next buttons, a seek bar, title, artist, thumbnail and close
 * button. The constructor builds nothing. inflateViews creates the view tree once, attaches
 * HeaderClickListener instances with codes 0 to 4 and a ProgressSeekListener, and applies colors,
 * typefaces and margins from AppSettings and the IconPackManager theme. setLocked toggles the lock
 * icon and moves the date line. It depends on dateTopMargin, captured at the end of inflateViews,
 * so it must run after inflateViews; until then the public view fields are null.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.HeaderClickListener;
import unnamed.ProgressSeekListener;

public class NHeader extends FrameLayout {
    public TextViewExt durationText;
    public TextViewExt positionText;
    public SeekBar positionSeekBar;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView playPauseButton;
    public TextViewExt labelText;
    public TextViewExt artistText;
    public ImageView closeButton;
    public ConstraintLayout rootLayout;
    public ImageView thumbnailImage;
    public NHeaderTvTime timeDigits;
    public TextView timeText;
    public TextView dateText;
    public ImageView lockIcon;
    public View paddingTopView;
    public ThemeBackground headerBackground;
    public boolean built = false;
    /**
     * Set while media refreshes are queued on this header's handler; the next refresh drops them.
     */
    public boolean hasPendingCallbacks = false;

    public NHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Guards inflateViews so the layout is added only once; any later call returns immediately.
     */
    public boolean inflated = false;

    /**
     * Date top margin as it stands at the end of inflateViews, including any theme margin;
     * setLocked restores it when the lock icon is shown.
     */
    private int dateTopMargin;

    public final void inflateViews() {
        if (inflated) {
            return;
        }
        inflated = true;
        View inflate = View.inflate(getContext(), R.layout.notification_header, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(inflate, new LayoutParams(-1, -2));
        timeText = (TextView) inflate.findViewById(R.id.tvTime);
        timeDigits = (NHeaderTvTime) inflate.findViewById(R.id.nHeaderTvTime);
        dateText = (TextView) inflate.findViewById(R.id.tvDate);
        lockIcon = (ImageView) inflate.findViewById(R.id.ivLock);
        durationText = (TextViewExt) inflate.findViewById(R.id.tvDuration);
        positionText = (TextViewExt) inflate.findViewById(R.id.tvPosition);
        positionSeekBar = (SeekBar) inflate.findViewById(R.id.sbPosition);
        prevButton = (ImageView) inflate.findViewById(R.id.ivPrev);
        nextButton = (ImageView) inflate.findViewById(R.id.ivNext);
        playPauseButton = (ImageView) inflate.findViewById(R.id.ivPlayPause);
        labelText = (TextViewExt) inflate.findViewById(R.id.tvLabel);
        artistText = (TextViewExt) inflate.findViewById(R.id.tvArtist);
        closeButton = (ImageView) inflate.findViewById(R.id.ivClose);
        rootLayout = (ConstraintLayout) inflate.findViewById(R.id.clAll);
        thumbnailImage = (ImageView) inflate.findViewById(R.id.ivThumbnail);
        paddingTopView = inflate.findViewById(R.id.themePaddingTop);
        headerBackground = inflate.findViewById(R.id.themeBgHeader);

        // The os26 style replaces the media card's background.
        if (AppSettings.get().isOs26Style()) {
            rootLayout.setBackgroundResource(R.drawable.nc_26_bg_mp);
        }

        // One listener class serves all five controls, each instance built with a different byte
        // code from 0 to 4.
        rootLayout.setOnClickListener(new HeaderClickListener(this, (byte) 0));
        closeButton.setOnClickListener(new HeaderClickListener(this, (byte) 1));
        prevButton.setOnClickListener(new HeaderClickListener(this, (byte) 2));
        playPauseButton.setOnClickListener(new HeaderClickListener(this, (byte) 3));
        nextButton.setOnClickListener(new HeaderClickListener(this, (byte) 4));
        positionSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener((byte) 0));

        // Dark-mode colors apply only when no custom icon pack is active; with a custom pack, the
        // theme block further down sets the media colors instead.
        if (AppSettings.get().isDarkMode() && !IconPackManager.get().customIconPack()) {
            closeButton.setImageResource(com.alnolor.base.R.drawable.ic_baseline_close_24_white);
            prevButton.setColorFilter(getContext().getColor(R.color.Dark_TextColor));
            playPauseButton.setColorFilter(getContext().getColor(R.color.Dark_TextColor));
            nextButton.setColorFilter(getContext().getColor(R.color.Dark_TextColor));
            positionSeekBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.mp_seekbar_style_dark, null));
        }

        // Time and date share one typeface built from two stored ints: the font family, defaulting
        // to SF_Pro's ordinal, and a style int defaulting to 1.
        timeText.setTypeface(BaseTypeface.getTypeface(
                AppSettings.get().getInt(
                        R.string.pref_key__ls_custom_header_typeface,
                        BaseTypeface.STYLE.SF_Pro.ordinal()),
                AppSettings.get().getInt(
                        R.string.pref_key__ls_custom_header_typeface_int, 1)));
        dateText.setTypeface(BaseTypeface.getTypeface(
                AppSettings.get().getInt(
                        R.string.pref_key__ls_custom_header_typeface,
                        BaseTypeface.STYLE.SF_Pro.ordinal()),
                AppSettings.get().getInt(
                        R.string.pref_key__ls_custom_header_typeface_int, 1)));
        timeText.setTextColor(AppSettings.get().getTextColor());
        dateText.setTextColor(AppSettings.get().getTextColor());
        lockIcon.setColorFilter(AppSettings.get().getTextColor());

        if (IconPackManager.get().customIconPack()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lockIcon.getLayoutParams();

            RelativeLayout.LayoutParams pl = (RelativeLayout.LayoutParams) timeText.getLayoutParams();
            // Theme top margins for time and date are converted through BaseUtils.genpx before
            // being applied.
            pl.topMargin = BaseUtils.genpx(getContext(), IconPackManager.get().themeConfig.notification.getHeader_time_margin_top());
            timeText.setLayoutParams(pl);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) dateText.getLayoutParams();
            params2.topMargin = BaseUtils.genpx(getContext(), IconPackManager.get().themeConfig.notification.getHeader_date_margin_top());
            dateText.setLayoutParams(params2);

            //custom mp control
            try {
                LayerDrawable layerDrawable = (LayerDrawable) positionSeekBar.getProgressDrawable();
                Drawable background = layerDrawable.getDrawable(0);
                // SRC_IN keeps each layer's shape and replaces its color with the theme color.
                background.setColorFilter(IconPackManager.get().themeConfig.notification.getMp_sb_background_color(), PorterDuff.Mode.SRC_IN);//Progress bar  background color
                Drawable progress = layerDrawable.getDrawable(1);
                progress.setColorFilter(IconPackManager.get().themeConfig.notification.getMp_sb_progress_color(), PorterDuff.Mode.SRC_IN);// Progress bar color
                LayerDrawable thumb = (LayerDrawable) positionSeekBar.getThumb();
                Drawable thumbIcon = thumb.getDrawable(0);
                thumbIcon.setColorFilter(IconPackManager.get().themeConfig.notification.getMp_sb_thumb_color(), PorterDuff.Mode.SRC_IN);
            } catch (Exception ignored) {
            }

            // mp_icon_style 0 tints the stock icons with one theme color; any other value replaces
            // them with theme drawables looked up by each stock icon id.
            int style = IconPackManager.get().themeConfig.notification.mp_icon_style;
            if (style == 0) {//tint
                prevButton.setColorFilter(IconPackManager.get().themeConfig.notification.getMp_icon_color());
                playPauseButton.setColorFilter(IconPackManager.get().themeConfig.notification.getMp_icon_color());
                nextButton.setColorFilter(IconPackManager.get().themeConfig.notification.getMp_icon_color());
            } else {//custom
                prevButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc(R.drawable.notification_mp_ic_prev));
                playPauseButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc(R.drawable.notification_mp_ic_pause));
                nextButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getIc(R.drawable.notification_mp_ic_next));
            }
        }

        labelText.setTextColor(AppSettings.get().getTitleColor());
        artistText.setTextColor(AppSettings.get().getSubtitleColor());
        positionText.setTextColor(AppSettings.get().getSubtitleColor());
        durationText.setTextColor(AppSettings.get().getSubtitleColor());

        // This close-button styling runs whether or not a custom pack is active, so with a nonzero
        // title_icon_style it replaces the dark-mode white close icon set above.
        int style = IconPackManager.get().themeConfig.notification.title_icon_style;
        if (style == 0) {//tint
            closeButton.setColorFilter(IconPackManager.get().themeConfig.notification.getTitle_icon_color());
        } else {//custom
            closeButton.setImageDrawable(IconPackManager.get().themeConfig.notification.getTitleIcDelete(R.drawable.notification_ic_delete));
        }

        // The cast requires rootLayout's parent to be a LinearLayout. Tablets get the fixed
        // notification_item_width; phones use -1, which is MATCH_PARENT.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        if (getResources().getBoolean(R.bool.isTablet)) {
            params.width = getResources().getDimensionPixelSize(R.dimen.notification_item_width);
        } else {
            params.width = -1;
        }
        rootLayout.setLayoutParams(params);
        // Read last, after any theme margin has been applied, so setLocked restores the themed
        // value.
        dateTopMargin = ((RelativeLayout.LayoutParams) dateText.getLayoutParams()).topMargin;
    }

    /**
     * When locked, the lock icon is hidden, the date margin is set to 28 converted by genpx, and
     * the method returns. When unlocked, the icon is shown, dateTopMargin is restored and the icon
     * image is chosen.
     */
    public final void setLocked(boolean isLocked) {
        if (isLocked) {
            lockIcon.setVisibility(GONE);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) dateText.getLayoutParams();
            params2.topMargin = BaseUtils.genpx(getContext(), 28);
            dateText.setLayoutParams(params2);
            return;
        }
        lockIcon.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) dateText.getLayoutParams();
        params3.topMargin = dateTopMargin;
        dateText.setLayoutParams(params3);

        // isLocked is false at this point, so the image set is header_icon_lock from the theme
        // when header_custom_lock is on, and notification_ic_lock otherwise.
        if (IconPackManager.get().themeConfig.notification.header_custom_lock) {
            //custom
            if (isLocked) {
                lockIcon.setImageDrawable(IconPackManager.get().themeConfig.notification.getHeader_icon_unlock());
            } else {
                lockIcon.setImageDrawable(IconPackManager.get().themeConfig.notification.getHeader_icon_lock());
            }
        } else {
            if (isLocked) {
                lockIcon.setImageResource(R.drawable.notification_ic_unlock);
            } else {
                lockIcon.setImageResource(R.drawable.notification_ic_lock);
            }
        }
    }
}
