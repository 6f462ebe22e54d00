/*
 * Displays a clock either as a TextViewExt or as a row of images for four digits and a separator
 * inside llImageView. The constructor inflates the layout, checks that each required child exists,
 * stores them in NHeaderTvTimeBinding, loads the ten digit drawables and applies the header
 * typeface and text color from AppSettings. setText updates both the images and the text.
 * setTypeface always switches to the text view and hides the image row, and posts a WidgetPostTask
 * with code 11 when the face equals SF_Pro's medium typeface.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.NHeaderTvTimeBinding;
import unnamed.ErrorReporter;
import unnamed.ViewFinder;
import unnamed.WidgetPostTask;

public class NHeaderTvTime extends FrameLayout {
    /**
     * Index n holds the drawable for digit n, so setText maps a character's numeric value straight
     * to its image.
     */
    public final int[] digitDrawables;
    public final NHeaderTvTimeBinding views;
    public Typeface typeface = null;
    public int textColor = 0;
    public boolean needsLayout;
    /**
     * Last text given to setText. It starts empty, so the first non-empty call is never skipped as
     * unchanged.
     */
    public String text = "";

    public NHeaderTvTime(Context context, AttributeSet attr) {
        super(context, attr);
        digitDrawables = new int[10];
        needsLayout = false;
        View inflate = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.notification_header_tv_time, null, false);

        // Each lookup must succeed before the next one runs. id holds the last id tried, so a
        // missing child is reported by its resource name.
        int id = R.id.iv0;
        ImageView iv0 = (ImageView) ViewFinder.find(id, inflate);
        if (iv0 != null) {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) ViewFinder.find(id, inflate);
            if (iv1 != null) {
                id = R.id.iv2;
                ImageView iv2 = (ImageView) ViewFinder.find(id, inflate);
                if (iv2 != null) {
                    id = R.id.iv3;
                    ImageView iv3 = (ImageView) ViewFinder.find(id, inflate);
                    if (iv3 != null) {
                        id = R.id.ivDot;
                        ImageView ivDot = (ImageView) ViewFinder.find(id, inflate);
                        if (ivDot != null) {
                            id = R.id.llImageView;
                            LinearLayout llImageView = (LinearLayout) ViewFinder.find(id, inflate);
                            if (llImageView != null) {
                                id = R.id.tvTime;
                                TextViewExt tvTime = (TextViewExt) ViewFinder.find(id, inflate);
                                if (tvTime != null) {
                                    views = new NHeaderTvTimeBinding((FrameLayout) inflate, iv0, iv1, iv2, iv3, ivDot, llImageView, tvTime);
                                    addView(inflate, new LayoutParams(-1, -1));
                                    digitDrawables[0] = R.drawable.nheader_time_0;
                                    digitDrawables[1] = R.drawable.nheader_time_1;
                                    digitDrawables[2] = R.drawable.nheader_time_2;
                                    digitDrawables[3] = R.drawable.nheader_time_3;
                                    digitDrawables[4] = R.drawable.nheader_time_4;
                                    digitDrawables[5] = R.drawable.nheader_time_5;
                                    digitDrawables[6] = R.drawable.nheader_time_6;
                                    digitDrawables[7] = R.drawable.nheader_time_7;
                                    digitDrawables[8] = R.drawable.nheader_time_8;
                                    digitDrawables[9] = R.drawable.nheader_time_9;
                                    // Called only after views is assigned, because setTypeface and
                                    // setTextColor both go through it. getLayoutParams is still
                                    // null during construction, so the height change in
                                    // setTypeface is skipped here.
                                    setTypeface(BaseTypeface.getTypeface(
                                            AppSettings.get().getInt(
                                                    R.string.pref_key__ls_custom_header_typeface,
                                                    BaseTypeface.STYLE.SF_Pro.ordinal()),
                                            AppSettings.get().getInt(
                                                    R.string.pref_key__ls_custom_header_typeface_int, 1)));
                                    setTextColor(AppSettings.get().getTextColor());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null: the error is reported, then throw null raises
        // a NullPointerException that ends construction.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        throw null;
    }

    /**
     * An unchanged string returns early, so repeated updates with the same time skip all image
     * work. Non-empty text needs digits at indexes 0, 1, 3 and 4: "09:41" gives images 0, 9, 4 and
     * 1, and index 2 is skipped in favor of the fixed dot image. A non-digit there makes
     * getNumericValue return -1, which is out of the array's range.
     */
    public final void setText(String str) {
        if (text.equals(str)) return;
        text = str;
        if (!TextUtils.isEmpty(text)) {
            ((ImageView) views.digit0).setImageResource(digitDrawables[Character.getNumericValue(text.charAt(0))]);
            ((ImageView) views.digit1).setImageResource(digitDrawables[Character.getNumericValue(text.charAt(1))]);
            ((ImageView) views.digit2).setImageResource(digitDrawables[Character.getNumericValue(text.charAt(3))]);
            ((ImageView) views.digit3).setImageResource(digitDrawables[Character.getNumericValue(text.charAt(4))]);
            ((ImageView) views.dot).setImageResource(R.drawable.nheader_time_dot_2);
        }
        ((TextViewExt) views.timeText).setText(str);
    }

    /**
     * The same color goes to the four digit images, the separator and the text, so both display
     * modes match.
     */
    public void setTextColor(int i) {
        ((ImageView) views.digit0).setColorFilter(i);
        ((ImageView) views.digit1).setColorFilter(i);
        ((ImageView) views.digit2).setColorFilter(i);
        ((ImageView) views.digit3).setColorFilter(i);
        ((ImageView) views.dot).setColorFilter(i);
        ((TextViewExt) views.timeText).setTextColor(i);
    }

    /**
     * face must not be null, because typeface.equals below dereferences it. When layout params
     * exist, the cast requires a RelativeLayout parent and sets height to -2, which is
     * WRAP_CONTENT. The current text is reapplied with the new face.
     */
    public void setTypeface(Typeface face) {
        typeface = face;
        needsLayout = false;
        if (getLayoutParams() != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
            params.height = -2;
            setLayoutParams(params);
        }
        ((LinearLayout) views.imageLayout).setVisibility(GONE);
        ((TextViewExt) views.timeText).setVisibility(VISIBLE);
        ((TextViewExt) views.timeText).setTypeface(face);
        ((TextViewExt) views.timeText).setText(text);

        // Posting defers the WidgetPostTask with code 11 until after the current message, once the
        // new face and text are set.
        if (typeface.equals(BaseTypeface.STYLE.SF_Pro.getMedium())) {
            post(new WidgetPostTask(this, (byte) 11));
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
