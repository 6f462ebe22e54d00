/*
 * Turns raw orientation degrees into one of four screen-orientation buckets and reacts only when
 * the bucket changes. On a change it resets the HomeRotation hint view held by the Home screen
 * that listenerRef points to. The hint is hidden when the new bucket matches the saved tablet
 * orientation. Otherwise it is shown or hidden according to whether landscape mode is on. A
 * visible lock screen in the overlay service then hides it again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.view.HomeRotation;
import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;

public final class HomeRotationListener extends OrientationEventListener {
    /**
     * Its target is cast to Home on every bucket change; while null, bucket changes are still
     * recorded but no view is touched.
     */
    public CallbackHolder listenerRef;
    /**
     * Holds the bucket from the last change; the view work below runs only when a new reading maps
     * to a different bucket.
     */
    public int lastOrientation;

    public HomeRotationListener(Context context, int rate) {
        super(context, rate);
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // Orientation events report ORIENTATION_UNKNOWN when the device lies flat; returning here
        // leaves lastOrientation unchanged.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int currentOrientation;
        // The ranges share their end values and the first matching test wins, so 140 gives reverse
        // landscape, 220 reverse portrait and 300 landscape; readings below 60 or above 300 give
        // portrait. For example 90 gives reverse landscape, 270 landscape and 10 portrait.
        if (orientation >= 60 && orientation <= 140) {
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (orientation >= 140 && orientation <= 220) {
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else if (orientation >= 220 && orientation <= 300) {
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        if (currentOrientation != lastOrientation) {
            lastOrientation = currentOrientation;
            final CallbackHolder listener = this.listenerRef;
            if (listener != null) {
                // Requires the holder's target to be a Home; any other type throws
                // ClassCastException here.
                final Home home = ((Home) listener.target);
                // Before the binding exists the bucket is still stored, so the next reading in the
                // same bucket will not redo this work.
                if (home.binding != null) {
                    final HomeRotation homeRotation = home.binding.homeRotation;
                    homeRotation.orientation = currentOrientation;
                    ((ImageViewExt) homeRotation.binding.icon).animate().cancel();
                    // Matching the saved tablet orientation (portrait when unset) stops every
                    // running animation on the hint and removes it from layout.
                    if (currentOrientation == AppSettings.get().getInt(R.string.pref_key__tablet_orientation, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
                        ((ImageViewExt) homeRotation.binding.icon).animate().cancel();
                        homeRotation.animate().cancel();
                        homeRotation.setVisibility(View.GONE);
                    } else if (currentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            && currentOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                        if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                || currentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                            // In a landscape bucket the hint shows only when landscape mode is on;
                            // the early return skips the lock-screen check because the hint is
                            // already hidden.
                            if (!AppSettings.get().isLandscapeMode()) {
                                homeRotation.hide();
                                return;
                            } else {
                                homeRotation.setVisibility(View.VISIBLE);
                                homeRotation.setAlpha(1);
                                // Resetting step and calling animateStep(0) restarts the hint from
                                // its first step; the RotationHintTask is posted so it runs after
                                // the current message on the view's queue.
                                homeRotation.step = 0;
                                ((ImageViewExt) homeRotation.binding.icon).animate().cancel();
                                homeRotation.animateStep(0);
                                homeRotation.post(new RotationHintTask((byte) 15));
                            }
                        }
                    } else if (AppSettings.get().isLandscapeMode()) {
                        homeRotation.hide();
                        return;
                    } else {
                        homeRotation.setVisibility(View.VISIBLE);
                        homeRotation.setAlpha(1);
                        homeRotation.step = 0;
                        ((ImageViewExt) homeRotation.binding.icon).animate().cancel();
                        homeRotation.animateStep(0);
                        homeRotation.post(new RotationHintTask((byte) 15));
                    }

                    // Runs only after the hint was shown above, and hides it again while the
                    // overlay's lock screen is visible.
                    OverlayService overlay = OverlayService.overlayService;
                    if (overlay != null) {
                        if ((((overlay.lockScreen) != null)) && (overlay.lockScreen.getVisibility() == View.VISIBLE)) {
                            home.binding.homeRotation.hide();
                        }
                    }
                }
            }
        }
    }
}
