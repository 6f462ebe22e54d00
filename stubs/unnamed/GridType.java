// Stand-in for com.otaliastudios:cameraview's controls.Grid, under the name the camera code uses.
package unnamed;

public enum GridType {
    OFF, DRAW_3X3, DRAW_4X4, DRAW_PHI
}
