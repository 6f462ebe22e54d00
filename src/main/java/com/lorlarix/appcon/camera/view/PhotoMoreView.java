/*
 * Panel of camera setting buttons shown over the photo module. Each tap reads the current value
 * from AppPreferences.prefs, steps it through a fixed cycle, writes it back, updates the button's
 * icon or tint, and passes the new value to captureHelper or straight to the camera view. The
 * filter button swaps the button row for a horizontal filter list, built once in the constructor
 * from every FilterPreset. While the panel is visible the mode picker is hidden, and
 * setCurrentOrientation turns all six buttons together. captureHelper must be assigned before any
 * setting button other than filter is tapped.
 */
package com.lorlarix.appcon.camera.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.camera.model.ModulePicker;
import com.launcher.launcher2022.R;

import unnamed.AppPreferences;
import unnamed.CaptureHelper;
import unnamed.DisplayUtils;
import unnamed.ErrorLogger;
import unnamed.FilterOption;
import unnamed.FilterPreset;
import unnamed.LineClickListener;
import unnamed.SimpleListAdapter;

import java.util.ArrayList;

/**
 * The photo module's "More" panel: each button steps its setting to the next value, stores it and
 * applies it through the capture module: flash (off, torch, auto, on), timer (off, 3, 5, 10 s),
 * grid lines (modes 0-4), aspect ratio (4:3, 16:9, full, 1:1) and the front-camera mirror. The
 * filter button opens the filter page (MenuActionClickListener 26 applies the one picked).
 */
public class PhotoMoreView extends FrameLayout implements View.OnClickListener {
    /**
     * Timer cycle in seconds; the order decides which value follows each one.
     */
    public static final int[] TIMERS = {0, 3, 5, 10};
    /**
     * Aspect cycle 4:3, 16:9, full (stored as 2.0) and 1:1; the order decides which ratio follows
     * each one.
     */
    public static final float[] RATIOS = {4.0f / 3.0f, 16.0f / 9.0f, 2.0f, 1.0f};

    public ModulePicker modulePicker;
    public CaptureHelper captureHelper;
    public final LinearLayout menuLayout;
    public final RotateImageView flashButton, timerButton, lineButton, resolutionButton, toggleButton, filterButton;
    public final RecyclerView filterList;

    public PhotoMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.photo_more_view, this);
        menuLayout = findViewById(R.id.btn_layout);
        flashButton = findViewById(R.id.flash_btn);
        timerButton = findViewById(R.id.timer_btn);
        lineButton = findViewById(R.id.line_btn);
        resolutionButton = findViewById(R.id.resolution_btn);
        toggleButton = findViewById(R.id.toggle_btn);
        filterButton = findViewById(R.id.filter_btn);
        // One click handler serves all six buttons; onClick tells them apart by view id.
        for (View button : new View[]{flashButton, timerButton, lineButton, resolutionButton, toggleButton, filterButton}) {
            button.setOnClickListener(this);
        }
        ArrayList<FilterOption> filters = new ArrayList<>();
        for (FilterPreset preset : FilterPreset.values()) {
            filters.add(new FilterOption(preset));
        }
        filterList = findViewById(R.id.filter_layout);
        filterList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        filterList.setAdapter(new SimpleListAdapter(context, filters, this, (byte) 26));
    }

    @Override
    protected void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Only changes of this view's own visibility count, not those of an ancestor; the picker
        // goes INVISIBLE, keeping its space, while the panel shows and comes back when it hides.
        if (view.equals(this) && modulePicker != null) {
            modulePicker.setVisibility(visibility == VISIBLE ? INVISIBLE : VISIBLE);
        }
    }

    /** Flash states: 0 off, 1 on, 2 auto, 3 torch. */
    public void setFlashState(int state) {
        showFlashIcon(state, flashButton);
    }

    public static void showFlashIcon(int state, View view) {
        // Any state other than 1, 2 or 3 falls to the off icon.
        int icon = state == 3 ? R.drawable.ic_xml_flash_torch : state == 2 ? R.drawable.ic_xml_flash_auto
                : state == 1 ? R.drawable.ic_xml_flash_on : R.drawable.ic_xml_flash_off;
        ((ImageView) view).setImageResource(icon);
    }

    public void showToggleIcon(boolean on, View view) {
        ((ImageView) view).setImageResource(R.drawable.ic_xml_mirror);
        ((ImageView) view).setImageTintList(ColorStateList.valueOf(on ? getResources().getColor(R.color.app_yellow) : -1));
    }

    public void setCurrentOrientation(int orientation) {
        for (View button : new View[]{flashButton, timerButton, lineButton, resolutionButton, toggleButton, filterButton}) {
            DisplayUtils.rotate(orientation, button);
        }
    }

    /**
     * Exact float comparison; a stored ratio that is not in the array gives -1.
     */
    private static int indexOf(float[] values, float value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) return i;
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.flash_btn) {
            // Indexed by the current state, gives the next one: off 0 goes to torch 3, then auto
            // 2, then on 1, then back to off. The & 3 keeps any stored value, even a negative one,
            // inside the array.
            int[] next = {3, 0, 1, 2};
            int flash = next[AppPreferences.prefs.getInt("pref_camera_flashmode_key", 0) & 3];
            ErrorLogger.saveInt(AppPreferences.prefs, "pref_camera_flashmode_key", flash);
            setFlashState(flash);
            captureHelper.restoreState(false, -1, 0f, flash);
        } else if (id == R.id.timer_btn) {
            int timer = AppPreferences.prefs.getInt("pref_camera_timer_key", 0);
            int index = 0;
            // Finds the stored value and takes the one after it: stored 5 (i = 2) gives index 3,
            // 10 s, and stored 10 wraps to 0. A value not in the cycle leaves index 0, so the
            // timer turns off.
            for (int i = 0; i < TIMERS.length; i++) if (TIMERS[i] == timer) index = (i + 1) % TIMERS.length;
            ErrorLogger.saveInt(AppPreferences.prefs, "pref_camera_timer_key", TIMERS[index]);
            captureHelper.restoreState(false, TIMERS[index], 0f, -1);
        } else if (id == R.id.line_btn) {
            // Five grid modes; mode 4 wraps to 0, which also turns the button back to its white
            // tint.
            int mode = (AppPreferences.getLineMode() + 1) % 5;
            ErrorLogger.saveInt(AppPreferences.prefs, "pref_camera_line_key", mode);
            captureHelper.overlay.cameraView.setGrid(LineClickListener.gridFor(mode));
            lineButton.setImageTintList(ColorStateList.valueOf(mode == 0 ? -1 : getResources().getColor(R.color.app_yellow)));
        } else if (id == R.id.resolution_btn) {
            // Steps to the next ratio: stored 16/9 (index 1) gives 2.0, full screen; a missing or
            // unknown value makes indexOf return -1, so (-1 + 1) % 4 picks 4:3.
            float ratio = RATIOS[(indexOf(RATIOS, AppPreferences.prefs.getFloat("getResolutionBackCamera", RATIOS[0])) + 1) % RATIOS.length];
            AppPreferences.prefs.edit().putFloat("getResolutionBackCamera", ratio).apply();
            // The icon is matched on the new ratio, with 4:3 as the fallback branch.
            int icon = ratio == RATIOS[1] ? R.drawable.ic_xml_resolution_16_9 : ratio == RATIOS[2]
                    ? R.drawable.ic_xml_resolution_full : ratio == 1.0f ? R.drawable.ic_xml_resolution_1_1 : R.drawable.ic_xml_resolution_4_3;
            resolutionButton.setImageResource(icon);
            captureHelper.restoreState(false, -1, ratio, -1);
        } else if (id == R.id.toggle_btn) {
            boolean on = !AppPreferences.getToggleState();
            AppPreferences.prefs.edit().putBoolean("pref_camera_mirror_key", on).apply();
            // The mirror flag is set directly on the camera view's o_2, not through captureHelper.
            captureHelper.overlay.cameraView.o_2.mirror = on;
            showToggleIcon(on, toggleButton);
        } else if (id == R.id.filter_btn) {
            // The button row stays in the layout but is invisible while the filter list shows.
            menuLayout.setVisibility(INVISIBLE);
            filterList.setVisibility(VISIBLE);
        }
    }
}
