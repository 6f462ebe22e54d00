package com.ralrefen.openlauncher.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;

import unnamed.AnimationConstants;
import unnamed.AppSettings;
import unnamed.ErrorLogger;
import unnamed.OverlayManager;

/**
 * Accessibility service of the launcher: performs the global actions (back, home, recents, lock,
 * power menu, notifications, quick settings) the assistive touch and the control centre ask for,
 * and draws the top-edge strip (centerExtAcc) as an accessibility overlay, which lies above the
 * system's status bar, so the centres can be pulled down in every app.
 */
public class AccessibilityServiceExt extends AccessibilityService {
    public static AccessibilityServiceExt instance;
    public static View centerExtAcc;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        if (AppSettings.get().getBoolean(R.string.pref_key_enable_center_ext_acc, true)) {
            drawCenterExtAcc();
        }
    }

    private void drawCenterExtAcc() {
        try {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            View strip = new View(this);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, BaseUtils.genpx(this, 12),
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            strip.setOnTouchListener((View view, MotionEvent event) -> {
                AnimationConstants.handleTouch(event, view);
                return true;
            });
            strip.setVisibility(View.GONE);
            windowManager.addView(strip, params);
            centerExtAcc = strip;
        } catch (Exception e) {
            ErrorLogger.log(e, "centerExtAcc");
        }
    }

    /**
     * First time the strip shows: the help about pulling down from the top edge.
     */
    public void drawHelpCenterExtAcc() {
        OverlayManager.getInstance(this).showHelpExt(1);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(android.content.Intent intent) {
        removeCenterExtAcc();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        removeCenterExtAcc();
        super.onDestroy();
    }

    private void removeCenterExtAcc() {
        if (centerExtAcc != null) {
            try {
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(centerExtAcc);
            } catch (Exception e) {
                ErrorLogger.log(e, "centerExtAcc");
            }
            centerExtAcc = null;
        }
        if (instance == this) {
            instance = null;
        }
    }
}
