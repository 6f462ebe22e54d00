package com.lorlarix.appcon.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DisplayUtils;

/** A camera button icon that turns upright with the device (DisplayUtils.rotate). */
public class RotateImageView extends AppCompatImageView {
    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        DisplayUtils.rotate(orientation, this);
    }
}
