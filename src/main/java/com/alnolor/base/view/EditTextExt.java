/*
 * Each constructor ends in init, which applies BaseTypeface's regular face and the application's
 * letter spacing after the superclass has read the XML attributes, so these replace any font set
 * in the layout.
 */
package com.alnolor.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.dao.BaseTypeface;

/**
 * An EditText in the app's current font (BaseTypeface) and letter spacing.
 */
public class EditTextExt extends AppCompatEditText {
    public EditTextExt(Context context) {
        super(context);
        init();
    }

    public EditTextExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Skipped in the layout editor and before the application exists, leaving the default
        // font.
        if (isInEditMode() || BaseApplication.getInstance() == null) {
            return;
        }
        setTypeface(BaseTypeface.getRegular());
        setLetterSpacing(BaseApplication.getInstance().letterSpacing());
    }
}
