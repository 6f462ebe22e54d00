// Stand-in for com.otaliastudios:cameraview's controls.Mode, under the name the camera code uses.
package unnamed;

public enum CameraCaptureMode {
    PICTURE, VIDEO
}
