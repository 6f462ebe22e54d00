/*
 * Acts as the gate before the camera screen. onCreate sets up the window to draw under the system
 * bars. It then checks the permission set for the running API level and either opens
 * CameraMainActivity or requests the missing permissions with code 101. A grant schedules a
 * DelayedTask after one second; a denial shows a dialog that cannot be cancelled, whose buttons go
 * to PermissionDialogListener. onActivityResult handles code 100 by rechecking the same set.
 * openCameraActivity starts the camera in a fresh task and finishes this activity.
 */
package com.lorlarix.appcon.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.launcher.launcher2022.R;

import unnamed.PermissionHelper;
import unnamed.WindowInsetsControllerWrapper;
import unnamed.SqlUtil;
import unnamed.WindowInsetsHelper;
import unnamed.DisplayCutoutHelper;
import unnamed.InsetsListener;
import unnamed.DelayedTask;
import unnamed.PermissionDialogListener;

public class SplashActivity extends AppCompatActivity {
    public static final int NO_REQUEST_CODE;
    /**
     * The set required below API 33: storage, camera and audio.
     */
    public final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * The set required from API 33, where READ_MEDIA_IMAGES and READ_MEDIA_VIDEO take the place of
     * storage access.
     */
    public final String[] mediaPermissions = {
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    static {
        NO_REQUEST_CODE = 0;
    }

    public final void openCameraActivity() {
        Intent intent = new Intent(this, CameraMainActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the existing task, so going back from the
        // camera does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode != 100) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermissions(this, mediaPermissions)) {
                PermissionHelper.requestPermissions(this, mediaPermissions, 101);
                return;
            }
            // new Handler() binds to this thread's looper, so the task runs after this callback
            // returns, 50 ms later.
            new Handler().postDelayed(new DelayedTask(this, (byte) 1), 50L);
            return;
        }
        if (!checkPermissions(this, storagePermissions)) {
            PermissionHelper.requestPermissions(this, storagePermissions, 101);
            return;
        }
        new Handler().postDelayed(new DelayedTask(this, (byte) 2), 50L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        SqlUtil.setEdgeToEdge(getWindow(), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper insetsController = new WindowInsetsHelper(
                    getWindow(), getWindow().getDecorView());
            ((WindowInsetsControllerWrapper) insetsController.controller).setSystemBarsBehavior(2);
            DisplayCutoutHelper.setCutoutMode(getWindow().getAttributes());
            getWindow().getDecorView().setOnApplyWindowInsetsListener(
                    new InsetsListener(insetsController, (byte) 1));
        } else {
            int flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            getWindow().addFlags(flags);
        }

        // Below API 33 the storage set is checked; otherwise the media set is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermissions(this, storagePermissions)) {
                PermissionHelper.requestPermissions(this, storagePermissions, 101);
            } else {
                openCameraActivity();
            }
        } else {
            if (!checkPermissions(this, mediaPermissions)) {
                PermissionHelper.requestPermissions(this, mediaPermissions, 101);
            } else {
                openCameraActivity();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 101) {
            return;
        }
        // Only grantResults[0] decides the outcome. An empty array, which Android passes when the
        // request is interrupted, leads to the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The task runs one second later on this thread's looper.
            new Handler().postDelayed(new DelayedTask(this, (byte) 0), 1000L);
            Log.d("TAG", "PERMISSION_GRANTED");
            return;
        }
        showPermissionDialog();
    }

    /**
     * Returns false at the first permission not granted. Returns true when every permission is
     * granted, when the array is empty, or when it is null.
     */
    public final boolean checkPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (PermissionHelper.checkPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    String str = "android.permission.RECORD_AUDIO";
                    if (str == permission) PermissionHelper.requestPermission(this, str);
                    return false;
                }
            }
        }
        return true;
    }

    public final void showPermissionDialog() {
        // setCancelable(false) stops back or an outside touch from dismissing the dialog, so the
        // user must pick one of its two buttons.
        new AlertDialog.Builder(this, R.style.AlertDialogCameraStyle)
                .setTitle(getString(R.string.chuy))
                .setCancelable(false)
                .setMessage(getString(R.string.desc))
                .setPositiveButton(android.R.string.yes, new PermissionDialogListener(this, (byte) 1))
                .setNegativeButton(
                        R.string.thoat,
                        new PermissionDialogListener(this, (byte) 0))
                .show();
    }
}
