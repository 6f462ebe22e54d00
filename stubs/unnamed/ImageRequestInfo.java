// Stand-in for Fresco's ImageRequest as the resize producer copy reads it: its rotation options.
package unnamed;

public class ImageRequestInfo {
    public RotationSettings rotationOptions = new RotationSettings();
}
