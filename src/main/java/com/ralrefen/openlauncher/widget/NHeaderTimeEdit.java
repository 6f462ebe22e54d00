/*
 * Shows the header clock in an editable form. It inflates notification_header_time through
 * NHeaderTimeBinding, gives the hour text, the NHeaderTvTime clock and the minute text an edit
 * background, and attaches a TimeEditClickListener to each with codes 0, 1 and 2. applyColor and
 * applyTypeface push one value to all three views, and the color also goes to the icon. The
 * TimeEditListener is stored in a public field, while the click listeners receive this view.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.NHeaderTimeBinding;
import unnamed.TimeEditClickListener;
import unnamed.TimeEditListener;

public class NHeaderTimeEdit extends FrameLayout {
    public final NHeaderTimeBinding binding;
    public TimeEditListener editListener;

    public NHeaderTimeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, then added to fill this FrameLayout, with -1 by -1 meaning
        // MATCH_PARENT both ways.
        binding = NHeaderTimeBinding.of(((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.notification_header_time, null, false));
        addView((RelativeLayout) binding.root, new LayoutParams(-1, -1));

        ((TextViewExt) binding.hourText).setBackgroundResource(R.drawable.ls_custom_layout_bg_edit);
        ((NHeaderTvTime) binding.timeText).setBackgroundResource(R.drawable.ls_custom_layout_bg_edit);
        ((TextViewExt) binding.minuteText).setBackgroundResource(R.drawable.ls_custom_layout_bg_edit);

        ((TextViewExt) binding.hourText).setOnClickListener(new TimeEditClickListener(this, (byte) 0));
        ((NHeaderTvTime) binding.timeText).setOnClickListener(new TimeEditClickListener(this, (byte) 1));
        ((TextViewExt) binding.minuteText).setOnClickListener(new TimeEditClickListener(this, (byte) 2));
    }

    /**
     * Applies one color to the icon's color filter and to all three time views, so the edit
     * preview matches a single chosen color.
     */
    public final void applyColor(int color) {
        ((ImageViewExt) binding.icon).setColorFilter(color);
        ((TextViewExt) binding.hourText).setTextColor(color);
        ((NHeaderTvTime) binding.timeText).setTextColor(color);
        ((TextViewExt) binding.minuteText).setTextColor(color);
    }

    /**
     * type and style go to BaseTypeface.getTypeface, the same argument pair NHeader reads from the
     * header typeface prefs. Through NHeaderTvTime.setTypeface, this also switches the clock to
     * its text mode.
     */
    public final void applyTypeface(int type, int style) {
        ((TextViewExt) binding.hourText).setTypeface(BaseTypeface.getTypeface(type, style));
        ((NHeaderTvTime) binding.timeText).setTypeface(BaseTypeface.getTypeface(type, style));
        ((TextViewExt) binding.minuteText).setTypeface(BaseTypeface.getTypeface(type, style));
    }

    public static final int DEFAULT_VALUE = 0;

    public void setnHeaderTimeEditListener(TimeEditListener editListener) {
        this.editListener = editListener;
    }
}
