/*
 * Handles the permission sheet's buttons by kind. Cancel records a refusal, and agree asks for
 * permissions that depend on the API level. Each kind, including unknown ones, ends by hiding the
 * sheet.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.widget.HomeRequestPermission;

/**
 * Clicks of HomeRequestPermission: 0 scrim and 1 cancel hide the sheet (cancel also stores the
 * refusal, so showIfNeeded keeps it hidden); 2 agree asks for the permissions of the API-level
 * branch showIfNeeded checks, then hides the sheet.
 */
public final class HomeRequestPermissionClickListener implements View.OnClickListener {
    /**
     * The result callback for the permission request must compare the request code against this
     * value to recognise this request.
     */
    public static final int REQUEST_CODE = 1256;
    public final HomeRequestPermission view;
    public final byte kind;

    public HomeRequestPermissionClickListener(HomeRequestPermission view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                // Stored before the sheet hides, so the refusal is kept even though the sheet
                // closes right after.
                AppSettings.get().setPreference(R.string.pref_key__deny_home_permission, true);
                break;
            case 2:
                Context context = view.getContext();
                // If the context is not an Activity, no request is made, but the sheet is still
                // hidden below.
                if (context instanceof Activity) {
                    String[] permissions;
                    // API 33 and up asks for media, phone-state and notification permissions. API
                    // 31 and 32 ask for storage and phone state. Older versions ask for storage
                    // only.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS};
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE};
                    } else {
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    }
                    ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
                }
                break;
            default:
                break;
        }
        // Reached by every kind, so the sheet closes whether or not a request was made.
        view.hide();
    }
}
