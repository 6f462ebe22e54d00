// Stand-in for com.otaliastudios:cameraview's controls.WhiteBalance, under its caller's name.
package unnamed;

public enum WhiteBalanceValue {
    AUTO, INCANDESCENT, FLUORESCENT, DAYLIGHT, CLOUDY
}
