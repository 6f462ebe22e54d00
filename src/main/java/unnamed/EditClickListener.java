package unnamed;

import com.ralrefen.openlauncher.activity.Home;

import android.view.View;

import com.alnolor.base.utils.LocaleHelper;
import com.ralrefen.openlauncher.activity.start.StartLanguage;

/**
 * Click listener chosen by kind: 27 is the slide menu's Edit button; 29 is StartLanguage's Continue (apply the picked language, go on).
 */
public final class EditClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public EditClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 27: {
                // SlideMenu's Edit button: Home's edit mode, where widgets can be moved or removed.
                Home home = Home.instance;
                if (home != null) {
                    home.startEditMode();
                }
                return;
            }
            case 29: {
                StartLanguage activity = (StartLanguage) this.target;
                LocaleHelper.updateContextLocale(activity);
                activity.openNextScreen();
                return;
            }
        }
    }
}
