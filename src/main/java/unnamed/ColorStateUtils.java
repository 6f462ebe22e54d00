/*
 * Builds ripple colour state lists from a base ColorStateList and checks state sets for ripple
 * use. createRippleColorStateList samples the base list at three states through
 * resolveRippleColor, which doubles each sampled alpha. It orders the entries so that the empty
 * state set comes last as the catch-all. validateRippleColor turns null into a transparent list,
 * and isEnabledAndActive tests whether a state set is enabled and also focused, pressed or
 * hovered.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.Nullable;

public abstract class ColorStateUtils {

    public static final int[] STATE_PRESSED =
            new int[] {android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED =
            new int[] {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED =
            new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED =
            new int[] {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = ColorStateUtils.class.getSimpleName();

    public static ColorStateList createRippleColorStateList(ColorStateList rippleColor) {
        // Entries are matched in order, so selected must come before focused, and
        // StateSet.NOTHING, which matches any state, must be last.
        int[][] tempStates = new int[3][];
        int[] tempColors = new int[3];
        int i = 0;
        tempStates[i] = STATE_SELECTED;
        // The selected entry takes its colour from the selected-and-pressed state, and the
        // catch-all entry from the pressed state.
        tempColors[i] = resolveRippleColor(rippleColor, STATE_SELECTED_PRESSED);
        tempStates[i += 1] = STATE_FOCUSED;
        tempColors[i] = resolveRippleColor(rippleColor, STATE_FOCUSED);
        tempStates[i += 1] = StateSet.NOTHING;
        tempColors[i] = resolveRippleColor(rippleColor, STATE_PRESSED);
        return new ColorStateList(tempStates, tempColors);
    }

    public static int resolveRippleColor(ColorStateList rippleColor, int[] viewState) {
        int color = rippleColor != null ? rippleColor.getColorForState(viewState, rippleColor.getDefaultColor()) : 0;
        // Doubling is capped at 255: alpha 100 becomes 200, and alpha 160 becomes 255. A null list
        // gives colour 0, which stays fully transparent.
        int alpha = Math.min(Color.alpha(color) * 2, 255);
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static ColorStateList validateRippleColor(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            // On API 27 and below, warns when the default colour is fully transparent but the
            // enabled-pressed colour is not.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return rippleColor;
        }
        // Null input yields a list that is transparent in every state.
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean enabled = false;
        boolean activeStateFound = false;
        // The order of states in the array does not matter; a set without state_enabled returns
        // false even when pressed.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                activeStateFound = true;
            }
        }
        return enabled && activeStateFound;
    }
}
