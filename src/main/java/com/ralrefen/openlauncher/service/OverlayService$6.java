/*
 * Re-attaches the owning OverlayService's home bar window, then decides when the bar hides from
 * the orientation, a one-time first-show preference and the saved hide mode. drawHomeBar posts
 * this runnable 800 ms after it builds a new bar. The static wrappers let code outside the class
 * call the two private hide helpers.
 */
package com.ralrefen.openlauncher.service;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import com.launcher.launcher2022.R;

import unnamed.AppSettings;

class OverlayService$6 implements Runnable {
    final OverlayService service;

    public OverlayService$6(OverlayService service) {
        this.service = service;
    }

    public static void runHideHomeBar(OverlayService$6 task) {
        task.runHideHomeBar();
    }

    public static void hideHomeBarIfCenterHidden(OverlayService$6 task) {
        task.hideHomeBarIfCenterHidden();
    }

    private void runHideHomeBar() {
        if (service.homeBar != null) {
            service.homeBar.hideBar();
        }
    }

    /**
     * Hides only while the service's top-edge centerExt strip is GONE. A null centerExt or homeBar
     * throws inside the try and is ignored.
     */
    private void hideHomeBarIfCenterHidden() {
        try {
            if (service.centerExt.getVisibility() == View.GONE) {
                service.homeBar.hideBar();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void run() {
        if (service.homeBar != null) {
            try {
                // Removing first keeps a repeated run from adding the same view twice. On a view
                // not yet attached, removeView throws and the exception is ignored.
                service.homeBar.windowManager.removeView(service.homeBar);
            } catch (Exception ignored) {
            }
            try {
                service.homeBar.windowManager.addView(service.homeBar, service.homeBar.getLayoutParams());
            } catch (Exception ignored) {
            }
            if (service.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                service.homeBar.postDelayed(new HomeBarRunnable(this, (byte) 0), 3000);
            } else {
                // The first portrait showing keeps the bar for 6000 ms. The flag is then cleared,
                // so later runs follow the hide mode.
                if (AppSettings.get().getBoolean(R.string.pref_key__first_show_home_bar, true)) {
                    service.homeBar.postDelayed(new HomeBarRunnable(this, (byte) 1), 6000);
                    AppSettings.get().putBoolean(R.string.pref_key__first_show_home_bar, false);
                } else {
                    // Mode 0 hides at once and mode 4 never schedules a hide. Any other mode
                    // restores full indicator alpha and hides after a delay: 10000 ms for mode 2,
                    // 15000 ms for mode 3, 3000 ms otherwise.
                    if (AppSettings.get().getHomeBarHideMode() != 0) {
                        if (service.homeBar.indicator != null) {
                            ((LinearLayout) service.homeBar.indicator.container).setAlpha(1f);
                        }
                        if (AppSettings.get().getHomeBarHideMode() != 4) {
                            int timeHide = 3000;
                            switch (AppSettings.get().getHomeBarHideMode()) {
                                case 2:
                                    timeHide = 10000;
                                    break;
                                case 3:
                                    timeHide = 15000;
                                    break;
                            }
                            service.homeBar.postDelayed(service.runnableHideHomeBar, timeHide);
                        }
                    } else {
                        service.homeBar.hideBar();
                    }
                }
            }
        }
    }
}
