/*
 * Adds an update prompt to the home screen on top of BaseAdsActivity. processUpdate runs at most
 * once per 24 hours and then reads the update block of the application's config. Status 1 shows a
 * dialog with a cancel button, but only when the installed version code is lower than the
 * configured version. Status 2 shows a dialog without a cancel button regardless of version. Each
 * time a dialog is shown its time is stored, so offset_show seconds must pass before the next one.
 */
package com.alnolor.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;

import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;

public class BaseHomeActivity extends BaseAdsActivity {

    /**
     * The positive button opens the store URL only when the update type is "market"; any other
     * type just dismisses the dialog. Because the dialog is not cancelable, with showCancel false
     * the positive button is the only way to close it.
     */
    private AlertDialog Dialog_Update(boolean showCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(BaseApplication.getInstance().getBaseConfig().getUpdate().getTitle());
        builder.setMessage(BaseApplication.getInstance().getBaseConfig().getUpdate().getDescription());
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (BaseApplication.getInstance().getBaseConfig().getUpdate().getType().equals("market")) {
                    BaseUtils.gotoUrl(BaseHomeActivity.this, BaseApplication.getInstance().getBaseConfig().getUpdate().getUrl_store());
                }
                dialog.dismiss();
            }
        });
        if (showCancel) {
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        }
        return builder.create();
    }

    public void processUpdate() {

        // The daily timestamp is written as soon as this check passes and before any version test,
        // so a pass that shows nothing still waits another 24 hours.
        if (System.currentTimeMillis() - BaseSettings.getInstance().processUpdate() < 24 * 60 * 60 * 1000) {

            Log.d("chua du thoi gian delay update");
            return;

        } else {
            Log.d("vao update");
            BaseSettings.getInstance().processUpdate(System.currentTimeMillis());
        }

        // Stays "0" if the package lookup fails, so any positive configured version then counts as
        // newer.
        String version = "0";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionCode + "";
        } catch (Exception e) {
        }

        // offset_show is in seconds; for example, 3600 hides the popup for an hour after it was
        // last shown.
        if (System.currentTimeMillis() - BaseSettings.getInstance().get(R.string.HDVupdate_lasttime_show_updatepopup, 0L) <= BaseApplication.getInstance().getBaseConfig().getUpdate().getOffset_show() * 1000) {
            Log.d("offset time show update popup");
        } else {

            if (BaseApplication.getInstance().getBaseConfig().getUpdate().getStatus() == 1) {
                // Both sides are parsed with Integer.parseInt, so a configured version that is not
                // a plain integer throws NumberFormatException out of processUpdate.
                if (Integer.parseInt(version) < Integer.parseInt(BaseApplication.getInstance().getBaseConfig().getUpdate().getVersion())) {
                    //hien update cho nguoi dung
                    Dialog dialog = Dialog_Update(true);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.show();
                    BaseSettings.getInstance().put(R.string.HDVupdate_lasttime_show_updatepopup, System.currentTimeMillis());

                } else {
                    Log.d("version manifest lon hơn. khong update");
                }

            } else if (BaseApplication.getInstance().getBaseConfig().getUpdate().getStatus() == 2) {
                Dialog dialog = Dialog_Update(false);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
                BaseSettings.getInstance().put(R.string.HDVupdate_lasttime_show_updatepopup, System.currentTimeMillis());
            }
        }
    }

}
