/*
 * Shows the input that matches the stored lock type and checks the entry against the stored
 * app-lock code, or, when the static mode is 1 or 2, takes a new four-digit PIN twice. onCreate
 * reads mode once, onNewPin sets it back to 0 after a saved PIN, and onDestroy always resets it,
 * so a later opening checks the code unless mode is set again. check turns an entry into a
 * LockResult and posts it to the UI thread; handleResult then either unlocks through
 * passcodeCallback or clears the inputs and shows the message. unlockApp removes the lock first
 * when unlockToRemove is set, then starts the chosen activity and closes.
 */
package com.ralrefen.openlauncher.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alnolor.base.BaseAdsActivity;
import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;

import java.util.List;

import unnamed.AppManager;
import unnamed.AppSettings;
import unnamed.DispatchAdapter;
import unnamed.HomeDatabase;
import unnamed.LockResult;
import unnamed.MenuActionClickListener;
import unnamed.PasscodeCallback;
import unnamed.TaskRunnable;

/**
 * The app-lock code screen. Mode 0 (Home launching a locked app, extras packageName and
 * className): the stored code (PIN, pattern or password, as set) must be entered before the app
 * starts; a wrong one is refused with a message. From its menu the lock can also be removed, after
 * the code. Mode 1: a new PIN for the app lock, typed twice; mode 2: the same for the lock
 * screen.
 */
public class AppLockPassActivity extends BaseAdsActivity {
    /**
     * Static, so its value outlives this instance until onDestroy resets it: 0 checks the code, 1
     * sets the app-lock PIN, 2 the lock-screen PIN.
     */
    public static int mode;

    public TextView messageView, titleView, forgotView;
    public ImageView iconView;
    public KeyBoardPIN pinView;
    public PatternLockView patternView;
    public EditText passwordView;
    public ShimmerFrameLayout shimmerLayout;
    public boolean unlockToRemove;
    public String packageName, className;
    public PasscodeCallback passcodeCallback;
    /** Mode 1: the PIN typed first, waiting for its confirmation. */
    public String newPin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_pass);
        messageView = findViewById(R.id.tvMessage);
        titleView = findViewById(R.id.tvTitle);
        forgotView = findViewById(R.id.tvForgot);
        iconView = findViewById(R.id.ivIcon);
        pinView = findViewById(R.id.pinView);
        patternView = findViewById(R.id.patternView);
        passwordView = findViewById(R.id.etPassword);
        shimmerLayout = findViewById(R.id.shimmer);
        passcodeCallback = new DispatchAdapter(this, (byte) 0);
        packageName = getIntent().getStringExtra("packageName");
        className = getIntent().getStringExtra("className");
        findViewById(R.id.ivMenu).setOnClickListener(new MenuActionClickListener(this, (byte) 18));
        forgotView.setOnClickListener(v -> Toast.makeText(this, R.string.app_lock_forgot_msg, Toast.LENGTH_LONG).show());

        // Setting a PIN hides the app's icon, the forgot link and the menu, and always asks for
        // four digits.
        if (mode == 1 || mode == 2) {
            titleView.setText(R.string.app_lock_new_pin);
            iconView.setVisibility(View.GONE);
            forgotView.setVisibility(View.GONE);
            findViewById(R.id.ivMenu).setVisibility(View.GONE);
            showOnly(pinView);
            pinView.set4Digit(true);
            pinView.setKeyBoardPINListener(this::onNewPin);
            return;
        }
        // The icon and label are shown only when the named app is found; otherwise the layout's
        // own values stay.
        App app = packageName == null ? null : AppManager.getInstance(this).findAppByPackageAndClass(packageName, className);
        if (app != null) {
            iconView.setImageDrawable(app.getIconApp());
            titleView.setText(app.getLabel());
        }
        // 1 shows the pattern, 2 the password field, and any other value the PIN pad.
        switch (AppSettings.get().getAppLockType()) {
            case 1:
                showOnly(patternView);
                patternView.addPatternLockListener(new PatternLockViewListener() {
                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onProgress(List<PatternLockView.Dot> progressPattern) {
                    }

                    @Override
                    public void onComplete(List<PatternLockView.Dot> pattern) {
                        // The pattern is turned into a string and compared just like a PIN or
                        // password.
                        check(PatternLockUtils.patternToString(patternView, pattern));
                    }

                    @Override
                    public void onCleared() {
                    }
                });
                break;
            case 2:
                showOnly(passwordView);
                // Any editor action, not only Done, checks the current text.
                passwordView.setOnEditorActionListener((v, actionId, event) -> {
                    check(passwordView.getText().toString());
                    return true;
                });
                break;
            default:
                showOnly(pinView);
                // PIN length follows the stored setting, four digits when it was never set.
                pinView.set4Digit(AppSettings.get().getBoolean(R.string.pref_key__applock_pin_4digit, true));
                pinView.setKeyBoardPINListener(this::check);
        }
    }

    private void showOnly(View view) {
        pinView.setVisibility(view == pinView ? View.VISIBLE : View.GONE);
        patternView.setVisibility(view == patternView ? View.VISIBLE : View.GONE);
        passwordView.setVisibility(view == passwordView ? View.VISIBLE : View.GONE);
    }

    /** Compares the entry with the stored code; the result is handled on the UI thread. */
    public final void check(String code) {
        // An empty stored code never matches, so an empty entry cannot pass when no code is set.
        String passcode = AppSettings.get().getString(R.string.pref_key__pass_app_lock, "");
        LockResult result = new LockResult(!passcode.isEmpty() && passcode.equals(code), getString(R.string.security_pin_wrong));
        runOnUiThread(new TaskRunnable(this, result, (byte) 16));
    }

    public final void handleResult(LockResult result) {
        if (result.success) {
            passcodeCallback.unLock();
            return;
        }
        passcodeCallback.showPasscodeMessage(result.message);
        // All three inputs are reset, hidden ones too, since which one is showing is not checked
        // here.
        pinView.clearPin(true);
        patternView.setViewMode(PatternLockView.WRONG);
        passwordView.setText("");
    }

    /** Mode 1: the first PIN, then its confirmation; a match becomes the app-lock code. */
    public final void onNewPin(String pin) {
        // The first entry is only remembered; the pad is cleared with clearPin(false), unlike the
        // true passed after a mismatch, and asks for confirmation.
        if (newPin == null) {
            newPin = pin;
            pinView.clearPin(false);
            pinView.setMsg(getString(R.string.app_lock_confirm_pin));
            return;
        }
        if (newPin.equals(pin)) {
            // Mode 2 stores the code as the lock-screen PIN and turns lock-screen security on with
            // style 0 and four digits; any other mode stores it as the app-lock PIN with style 0.
            if (mode == 2) {
                AppSettings.get().putString(R.string.pref_key__content_passcode, pin);
                AppSettings.get().putInt(R.string.pref_key__lock_screen_security_style, 0);
                AppSettings.get().putBoolean(R.string.pref_key__lock_screen_security_enable, true);
                AppSettings.get().putBoolean(R.string.pref_key__lc_pin_4digit, true);
            } else {
                AppSettings.get().putString(R.string.pref_key__pass_app_lock, pin);
                AppSettings.get().setAppLockSecurityStyle(0);
                AppSettings.get().putBoolean(R.string.pref_key__applock_pin_4digit, true);
            }
            // mode goes back to 0 before finish, so the next opening checks the code.
            mode = 0;
            finish();
            return;
        }
        // A mismatch starts over: the next PIN is taken as a new first entry.
        newPin = null;
        pinView.clearPin(true);
        pinView.setMsg(getString(R.string.app_lock_pin_mismatch));
    }

    /** The right code was entered: the app starts (its lock removed first when that was asked). */
    public final void unlockApp() {
        if (unlockToRemove) {
            // Passing 0 for this package and class clears the app's lock in the database before it
            // starts.
            HomeDatabase.getInstance().setAppLock(0, packageName, className);
            Toast.makeText(this, R.string.app_lock_removed, Toast.LENGTH_SHORT).show();
        }
        if (packageName != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(packageName, className));
            // NEW_TASK lets the app start in its own task rather than on top of this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.app_lock_cannot_open, Toast.LENGTH_SHORT).show();
            }
        }
        // finish runs on every path, also when no packageName extra was given.
        finish();
    }

    @Override
    public void onDestroy() {
        // Resetting here means a mode left at 1 or 2 by a screen closed early does not carry over
        // to the next opening.
        mode = 0;
        super.onDestroy();
    }
}
