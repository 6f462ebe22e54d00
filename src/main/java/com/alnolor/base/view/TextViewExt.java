package com.alnolor.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseTypeface;

/**
 * A TextView in the app's current font (BaseTypeface) and letter spacing.
 */
public class TextViewExt extends AppCompatTextView {
    public TextViewExt(Context context) {
        super(context);
        init();
    }

    public TextViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode() || BaseApplication.getInstance() == null) {
            return;
        }
        setTypeface(BaseTypeface.getRegular());
        setLetterSpacing(BaseApplication.getInstance().letterSpacing());
    }

    /** The current font in a style code of BaseTypeface.getTypeface(int), plus a Typeface style. */
    public void applyTypeface(int style, int typefaceStyle) {
        setTypeface(BaseTypeface.getTypeface(style), typefaceStyle);
    }

    /** Font fontIdx of BaseTypeface.STYLE in a style code of BaseTypeface.getTypeface(int, int). */
    public void applyFont(int fontIdx, int style) {
        setTypeface(BaseTypeface.getTypeface(fontIdx, style));
    }
}
