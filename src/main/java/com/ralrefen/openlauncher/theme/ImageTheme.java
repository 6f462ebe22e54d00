/*
 * Adds nothing to AppCompatImageView: each of the three constructors only passes its arguments to
 * the superclass, and the two-argument form is the one layout inflation calls.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose drawable the current theme supplies (control-centre icons).
 */
public class ImageTheme extends AppCompatImageView {

    public ImageTheme(@NonNull Context context) {
        super(context);
    }

    public ImageTheme(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTheme(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
