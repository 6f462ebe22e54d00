package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;

/**
 * The rate dialog's "Submit" button: with no star chosen it acts as "Later"; four or five stars
 * open the app's store page; any rating thanks the user and stops the dialog from showing again.
 */
public final class RateDialogSubmitListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean force;

    public RateDialogSubmitListener(Activity activity, boolean force) {
        this.activity = activity;
        this.force = force;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int stars = AppHelper.rateDialogStatus;
        if (stars == 0) {
            new RateDialogButtonListener((byte) 1, force).onClick(dialog, which);
            return;
        }
        AppSettings.getInstance().setInt(R.string.pref_key_status_dialog_rate, 3);
        if (stars >= 4) {
            BaseUtils.gotoStore(activity, activity.getPackageName());
        }
        Toast.makeText(activity, R.string.dialog_rate_thanks, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
