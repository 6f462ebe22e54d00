// Stand-in for com.otaliastudios:cameraview's controls.Flash, under the name the camera code uses.
package unnamed;

public enum FlashMode {
    OFF, ON, AUTO, TORCH
}
