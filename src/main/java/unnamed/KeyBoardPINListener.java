package unnamed;

import com.launcher.launcher2022.R;

import com.alnolor.base.utils.BaseSettings;
import com.ralrefen.openlauncher.activity.start.StartLanguage;

import java.util.Locale;

/**
 * For StartLanguage: the row picked in the language list becomes the selected language.
 */
public final class KeyBoardPINListener implements PinListener {
    public final Object target;

    public KeyBoardPINListener(Object target) {
        this.target = target;
    }

    /** For ClockHomeActivity: only holds its splash view. */
    public Object splash;

    public KeyBoardPINListener() {
        this.target = null;
    }

    /**
     * For LockScreenView: the code typed on its keyboard is compared with the stored passcode.
     * A match slides the lock screen away (its end listener unlocks); a wrong code shakes the
     * dots, says so and clears the entry.
     */
    @Override
    public final void onPinEntered(String pin) {
        LockScreenView view = (LockScreenView) this.target;
        String passcode = AppSettings.get().getString(R.string.pref_key__content_passcode, "");
        if (!passcode.isEmpty() && passcode.equals(pin)) {
            view.dismissOnSwipe = true;
            view.animate().translationY((float) (-view.getHeight())).setListener(new LockAnimatorListener(view, (byte) 0)).start();
        } else {
            view.binding.keyboard.setMsg(view.getContext().getString(R.string.security_pin_wrong));
            view.binding.keyboard.clearPin(true);
        }
    }

    public final void onLanguageSelected(Locale locale) {
        StartLanguage activity = (StartLanguage) this.target;
        BaseSettings.getInstance().language(locale.getLanguage());
        activity.languageAdapter.notifyDataSetChanged();
    }
}
