package com.lorlarix.appcon.camera.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.launcher.launcher2022.R;

import unnamed.AppPreferences;
import unnamed.ModuleSelectedListener;

/**
 * The camera mode row: square photo, photo, video and short video, in the picker positions
 * CameraMainActivity.selectModule maps. Picking another mode stores it as "camera_module_name"
 * and starts the camera screen again, which builds that mode's module.
 */
public class ModulePicker extends LinearLayout implements View.OnClickListener {
    public static final int[] TITLES = {R.string.camera_manual, R.string.camera_take_photo, R.string.camera_video,
            R.string.camera_short_video};

    public ModuleSelectedListener listener;
    public int selected = -1;

    public ModulePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < TITLES.length; i++) {
            TextView title = new TextView(context);
            title.setText(TITLES[i]);
            title.setTag(i);
            title.setPadding(24, 16, 24, 16);
            title.setTextColor(Color.WHITE);
            title.setOnClickListener(this);
            addView(title);
        }
    }

    public void setModuleSelectedListener(ModuleSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks the mode at the position as the current one. */
    public void setItem(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? getResources().getColor(R.color.app_yellow) : Color.WHITE);
        }
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        if (position == selected || listener == null) {
            return;
        }
        AppPreferences.preferences.edit().putInt("camera_module_name", position).commit();
        ((Activity) listener).recreate();
    }
}
