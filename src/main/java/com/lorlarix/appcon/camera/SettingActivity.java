/*
 * Shows the camera settings. It reads a mirror flag and four quality values from the shared
 * AppPreferences and turns each value into a label. Every control and row gets a
 * SettingClickListener, the instances differing only by a byte selector. getCameraVideoWidth
 * returns the high-quality camcorder frame width for the first camera facing a given direction.
 */
package com.lorlarix.appcon.camera;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alnolor.base.BaseAdsActivity;
import com.launcher.launcher2022.R;

import unnamed.SettingClickListener;
import unnamed.AppPreferences;

public class SettingActivity extends BaseAdsActivity{
    public Switch mirrorSwitch;
    public ImageView backButton;
    public LinearLayout rearPictureLayout,rearVideoLayout,frontPictureLayout,frontVideoLayout;
    public TextView rearPictureQuality,rearVideoQuality,frontPictureQuality,frontVideoQuality;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_camera);

        mirrorSwitch = (Switch) findViewById(R.id.setting_front_mirror);
        backButton = (ImageView) findViewById(R.id.imagePager_back);

        rearPictureLayout = findViewById(R.id.ll_rear_picture);
        rearVideoLayout = findViewById(R.id.ll_rear_video);
        frontPictureLayout = findViewById(R.id.ll_front_picture);
        frontVideoLayout = findViewById(R.id.ll_front_video);

        rearPictureQuality = findViewById(R.id.rear_picture_quality);
        rearVideoQuality = findViewById(R.id.rear_video_quality);
        frontPictureQuality = findViewById(R.id.front_picture_quality);
        frontVideoQuality = findViewById(R.id.front_video_quality);

        // The "getFocus" key drives the mirror switch and reads as false when unset.
        if (AppPreferences.preferences.getBoolean("getFocus", false)){
            mirrorSwitch.setChecked(true);
        }else {
            mirrorSwitch.setChecked(false);
        }

        mirrorSwitch.setOnClickListener(new SettingClickListener(this, (byte) 0));
        backButton.setOnClickListener(new SettingClickListener(this, (byte) 1));
        // The stored values are widths compared exactly below. The defaults are 3840 for pictures
        // and 1920 for videos, so a fresh install shows "High" and "FHD, 1920x1080".
        int qualityBackCamera = AppPreferences.preferences.getInt("getQualityBackCamera", 3840);
        int qualityFontCamera = AppPreferences.preferences.getInt("getQualityFontCamera", 3840);
        int qualityBackVideo = AppPreferences.preferences.getInt("getQualityBackVideo", 1920);
        int qualityFontVideo = AppPreferences.preferences.getInt("getQualityFontVideo", 1920);

        // Picture quality has three levels; for example, 2000 shows "Medium". Any other stored
        // value leaves the label with its layout text.
        if (qualityBackCamera == 3840){
            rearPictureQuality.setText("High");
        }else if (qualityBackCamera == 2000){
            rearPictureQuality.setText("Medium");
        }else if (qualityBackCamera == 1000){
            rearPictureQuality.setText("Low");
        }
        if (qualityFontCamera == 3840){
            frontPictureQuality.setText("High");
        }else if (qualityFontCamera == 2000){
            frontPictureQuality.setText("Medium");
        }else if (qualityFontCamera == 1000){
            frontPictureQuality.setText("Low");
        }
        // Each video width is matched to a standard resolution; for example, 1280 shows "HD,
        // 1280x720". Unmatched values leave the label unchanged.
        if (qualityBackVideo == 3840){
            rearVideoQuality.setText("UHD 4K, 3840x2160");
        }else if (qualityBackVideo == 1920){
            rearVideoQuality.setText("FHD, 1920x1080");
        }else if (qualityBackVideo == 1280){
            rearVideoQuality.setText("HD, 1280x720");
        }else if (qualityBackVideo == 640){
            rearVideoQuality.setText("VGA, 640x480");
        }
        if (qualityFontVideo == 3840){
            frontVideoQuality.setText("UHD 4K, 3840x2160");
        }else if (qualityFontVideo == 1920){
            frontVideoQuality.setText("FHD, 1920x1080");
        }else if (qualityFontVideo == 1280){
            frontVideoQuality.setText("HD, 1280x720");
        }else if (qualityFontVideo == 640){
            frontVideoQuality.setText("VGA, 640x480");
        }
        rearPictureLayout .setOnClickListener(new SettingClickListener(this, (byte) 2));
        rearVideoLayout .setOnClickListener(new SettingClickListener(this, (byte) 3));
        frontPictureLayout .setOnClickListener(new SettingClickListener(this, (byte) 4));
        frontVideoLayout .setOnClickListener(new SettingClickListener(this, (byte) 5));

    }
    /**
     * cameraFacing is compared with Camera.CameraInfo.facing, and the first camera id that matches
     * is used. If no camera faces that way, cameraId stays -1. Any exception from the camera or
     * profile lookup makes the method return 0.
     */
    public static int getCameraVideoWidth(int cameraFacing) {
        try {
            int cameraId = -1;
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) {
                    cameraId = i;
                    break;
                }
            }
            CamcorderProfile camcorderProfile = CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
            // This is the frame width of the QUALITY_HIGH profile; for example, it is 1920 on a
            // device whose high profile records 1920x1080.
            return camcorderProfile.videoFrameWidth;
        } catch (Exception ignored) {
        }
        return 0;
    }


}
