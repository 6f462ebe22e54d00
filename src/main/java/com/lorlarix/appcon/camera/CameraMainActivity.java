/*
 * Runs the main camera screen. onCreate sets up the window to draw under the system bars and binds
 * the picker and CameraView. It then restores the last chosen module from the "Icamera"
 * preferences, asks for media-read permission and starts watching the MediaStore images
 * collection. The module held in cameraModule receives the lifecycle calls: onResume opens the
 * camera through it and onDestroy closes it. A permission result refreshes its UI, and a key press
 * stops it when no fragment is on the back stack. selectModule swaps that module, so later calls
 * go to the new one.
 */
package com.lorlarix.appcon.camera;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lorlarix.appcon.camera.model.ModulePicker;
import com.alnolor.base.BaseAdsActivity;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

import unnamed.PermissionHelper;
import unnamed.VolumeKeyEvent;
import unnamed.WindowInsetsControllerWrapper;
import unnamed.SqlUtil;
import unnamed.WindowInsetsHelper;
import unnamed.VideoModuleListener;
import unnamed.AppPreferences;
import unnamed.DisplayCutoutHelper;
import unnamed.InsetsListener;
import unnamed.ResolverQueries;
import unnamed.MediaStoreObserver;
import unnamed.CameraEventListener;
import unnamed.EventBus;
import unnamed.CaptureHelper;
import unnamed.VideoModule;
import unnamed.ModuleSelectedListener;

public class CameraMainActivity extends BaseAdsActivity implements View.OnTouchListener, ModuleSelectedListener
{
    /**
     * Both read permissions are requested together on API 33 and above, matching the two checks in
     * requestMediaPermission.
     */
    public static final String[] MEDIA_PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    public ModulePicker modulePicker;

    /**
     * Set by selectModule during onCreate. onResume, onDestroy, onKeyDown and
     * onRequestPermissionsResult all dereference it, so it must be assigned before any of them
     * runs.
     */
    public VideoModuleListener cameraModule;

    public CameraView cameraView;

    public View cameraAppRoot;

    /**
     * The same instance registered in onCreate must be passed to unregisterContentObserver in
     * onDestroy, so it is kept in a field.
     */
    private MediaStoreObserver mediaStoreObserver;

    // Maps the picker position to a module type and creates the matching module
    public final void selectModule(final int cameraModeIndex) {
        // Only 4 maps to 1 at first; every other position maps to 0. Positions 0, 2, 5 and 1 then
        // override this with 7, 3, 4 and 5. For example, position 2 becomes 3 and builds
        // VideoModule(1), position 3 stays 0 and builds VideoModule(2), and position 0 becomes 7
        // and builds CaptureHelper(2).
        int index = cameraModeIndex;
        // The picker receives the raw position; only the module choice below uses the remapped
        // value.
        modulePicker.setItem(index);
        index = ((index != 4) ? 0 : 1);
        if (cameraModeIndex == 0) {
            index = 7;
        }
        if (cameraModeIndex == 2) {
            index = 3;
        }
        if (cameraModeIndex == 5) {
            index = 4;
        }
        if (cameraModeIndex == 1) {
            index = 5;
        }
        VideoModuleListener module = null;
        switch (index) {
            case 0:
                module = new VideoModule(2);
                break;
            case 1:
                module = new CaptureHelper(1);
                break;
            case 3:
                module = new VideoModule(1);
                break;
            case 4:
                module = new CaptureHelper(1);
                break;
            case 7:
                module = new CaptureHelper(2);
                break;
            default:
                module = new CaptureHelper(1);
                break;
        }
        // This only swaps the reference and does not call setupView on the new module; onCreate
        // does that right after.
        cameraModule = module;
    }

    /**
     * On API 33 and above, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are checked; older versions
     * check WRITE_EXTERNAL_STORAGE. Request code 111 routes the answer to
     * onRequestPermissionsResult. When access is already granted, the only action is logging the
     * newest media URI.
     */
    private void requestMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int storagePermission = PermissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            int videoPermission = PermissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_VIDEO);
            if (storagePermission != PackageManager.PERMISSION_GRANTED || videoPermission != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(this, MEDIA_PERMISSIONS, 111);
            } else {
                Log.e("XXX", String.valueOf(getLatestMediaUri(this)));
            }
        } else {
            int storagePermission = PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                Log.e("XXX", String.valueOf(getLatestMediaUri(this)));
            }
        }
    }

    /**
     * Asks MediaStore Files for the single newest image or video, ordered by DATE_ADDED. It
     * rebuilds a content URI for that item from its id. Returns null when nothing matches, when
     * the type is neither image nor video, or when the query throws.
     */
    public static Uri getLatestMediaUri(Context context) {
        Uri queryUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

        Uri uri = null;
        Cursor cursor = null;

        try {
            // From API 26 the sort order and limit go through the query Bundle. Older versions get
            // "LIMIT 1" appended to the sort-order string as a SQL fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bundle queryArgs = new Bundle();
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);

                cursor = ResolverQueries.query(context.getContentResolver(), queryUri, projection, queryArgs);
            } else {
                cursor = context.getContentResolver().query(
                        queryUri, projection, selection, selectionArgs,
                        MediaStore.Files.FileColumns.DATE_ADDED + " DESC LIMIT 1"
                );
            }

            // moveToFirst returns false on an empty cursor, which leaves uri null.
            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                int typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);

                long id = cursor.getLong(idColumn);
                int type = cursor.getInt(typeColumn);

                // Each id is appended to its own collection's URI; for example, image id 42
                // becomes the Images EXTERNAL_CONTENT_URI with /42 added.
                if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                } else if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                }
            }
        } catch (Exception e) {
            Log.e("MediaLoader", "Lỗi khi truy vấn media", e);
        } finally {
            // The finally block closes the cursor both after success and after a caught exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return uri;
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_camera);



        SqlUtil.setEdgeToEdge(getWindow(), false);

        // From API 30 the insets helper sets the bar behavior and cutout mode. Below that,
        // translucent bars plus FLAG_LAYOUT_NO_LIMITS let the layout extend under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper insetsController = new WindowInsetsHelper(getWindow(), getWindow().getDecorView());
            ((WindowInsetsControllerWrapper) insetsController.controller).setSystemBarsBehavior(2);
            DisplayCutoutHelper.setCutoutMode(getWindow().getAttributes());
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(insetsController, (byte) 0));
        } else {
            int flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().addFlags(flags);
        }
        RelativeLayout rootView = findViewById(R.id.root);
        modulePicker = findViewById(R.id.module_picker);
        cameraAppRoot = findViewById(R.id.camera_app_root);
        cameraView = findViewById(R.id.camera);
        // Tying CameraView to this activity's lifecycle lets it open and close the camera as the
        // activity resumes, pauses and is destroyed.
        cameraView.setLifecycleOwner(this);

        cameraView.addCameraListener(new CameraEventListener(this));
        modulePicker.setModuleSelectedListener(this);

        // The static context and preferences must be set before selectModule reads the saved
        // module. SettingActivity also reads AppPreferences.preferences without setting it.
        AppPreferences.context = getApplicationContext();
        AppPreferences.preferences = AppPreferences.context.getSharedPreferences("Icamera", Context.MODE_PRIVATE);
        // With no saved value, 1 is used; position 1 becomes index 5 and falls to the default
        // branch, building CaptureHelper(1).
        selectModule(AppPreferences.preferences.getInt("camera_module_name", 1));
        cameraModule.setupView(CameraMainActivity.this, cameraAppRoot, cameraView);

        requestMediaPermission();
        // Passing true for descendants means changes to any item URI under the images collection
        // also notify the observer.
        mediaStoreObserver = new MediaStoreObserver(new Handler(), (byte) 0);
        getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaStoreObserver);

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public final void onDestroy() {
        cameraModule.onClose();
        getContentResolver().unregisterContentObserver(mediaStoreObserver);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // When fragments are on the back stack, an event is posted and the key goes on to the base
        // class. Otherwise the module is stopped and true is returned, so the key is consumed.
        super.onKeyDown(keyCode, event);
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            AudioManager audio = (AudioManager) getSystemService (Context.AUDIO_SERVICE);
            int streamMaxVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (streamMaxVolume > 0) {
                EventBus.getDefault().post(new VolumeKeyEvent((byte) 11));
            } else {
                EventBus.getDefault().post(new VolumeKeyEvent((byte) 11));
            }
            return super.onKeyDown(keyCode, event);
        } else {
            cameraModule.onStopped();

            return true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only code 111 from requestMediaPermission is handled. The module refreshes whether or not
     * the permission was granted.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 111: {
                cameraModule.refreshUi();
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the module chosen there
        // receives the open request.
        cameraModule.onOpenCameraRequested();
        cameraModule.onReady();
    }



}
