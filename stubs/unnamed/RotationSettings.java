// Stand-in for Fresco's RotationOptions: rotate by the image's metadata unless forced to an angle.
package unnamed;

public class RotationSettings {
    public static final int USE_EXIF = -1;
    public int forcedAngle = USE_EXIF;
}
