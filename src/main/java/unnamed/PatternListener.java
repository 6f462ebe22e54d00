/*
 * Checks a finished lock-screen pattern against the passcode saved in AppSettings. Only onComplete
 * does any work; the other callbacks are empty. On a match, the lock view slides up and away. On a
 * mismatch, the pattern is marked wrong, a hint is shown and the pattern is cleared after a short
 * delay.
 */
package unnamed;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.launcher.launcher2022.R;

import java.util.List;

/**
 * The lock screen's pattern (kind 1): a drawn pattern equal to the stored one unlocks; another
 * is shown as wrong and cleared.
 */
public final class PatternListener implements PatternLockViewListener {
    public static final long WRONG_SHOWN = 600L;
    public final LockScreenView view;
    public final byte kind;

    public PatternListener(LockScreenView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        PatternLockView patternView = view.binding.patternLockView;
        // An empty default is used, and the isEmpty check below then ensures that no pattern
        // unlocks when no passcode is saved.
        String passcode = AppSettings.get().getString(R.string.pref_key__content_passcode, "");
        if (!passcode.isEmpty() && passcode.equals(PatternLockUtils.patternToString(patternView, pattern))) {
            // The flag is set before the slide starts, and LockAnimatorListener kind 0 finishes
            // the unlock when the animation ends.
            view.dismissOnSwipe = true;
            view.animate().translationY(-view.getHeight()).setListener(new LockAnimatorListener(view, (byte) 0)).start();
            return;
        }
        patternView.setViewMode(PatternLockView.WRONG);
        view.binding.patternHintText.setText(R.string.security_pattern_wrong);
        // The wrong pattern stays on screen for WRONG_SHOWN (600 ms) before the grid is cleared
        // for another try.
        patternView.postDelayed(patternView::clearPattern, WRONG_SHOWN);
    }

    @Override
    public void onCleared() {
    }
}
