/*
 * Holds one color swatch option: the chosen color, a current color that starts equal to it, and a
 * border color derived from it so the swatch stays visible.
 */
package com.ralrefen.openlauncher.model;

import android.graphics.Color;

import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;

import unnamed.ColorUtils;

public class SettingsColorItem {
    private int currentColor;
    private int color;
    public int borderColor;



    public int getCurrentColor() {
        return currentColor;
    }

    public void setCurrentColor(int currentColor) {
        this.currentColor = currentColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public SettingsColorItem(int color) {
        this.color = color;
        this.currentColor = color;
        // Exact white and black get fixed translucent borders from resources; every other color is
        // blended with black using a 0.3 ratio.
        if(color == Color.WHITE){
            borderColor = BaseApplication.getInstance().getColor(R.color.black20);
        } else if(color == Color.BLACK){
            borderColor = BaseApplication.getInstance().getColor(R.color.white20);
        } else {
            borderColor = ColorUtils.blend(0.3f, color, Color.BLACK);
        }
    }
}
