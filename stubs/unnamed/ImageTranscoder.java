// Stand-in for Fresco's ImageTranscoder: writes an image, resized or rotated, to an output stream.
package unnamed;

import java.io.OutputStream;

public interface ImageTranscoder {
    TranscodeResult transcode(ResponseStream image, OutputStream output, RotationSettings rotation, Object colorSpace) throws java.io.IOException;

    String getIdentifier();
}
