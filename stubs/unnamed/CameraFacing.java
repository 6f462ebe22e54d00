// Stand-in for com.otaliastudios:cameraview's controls.Facing, under the name the camera code uses.
package unnamed;

public enum CameraFacing {
    BACK, FRONT
}
