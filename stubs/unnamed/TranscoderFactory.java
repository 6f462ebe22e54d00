// Stand-in for Fresco's ImageTranscoderFactory: the transcoder for an image format.
package unnamed;

public interface TranscoderFactory {
    ImageTranscoder createImageTranscoder(Object imageFormat, boolean resizingEnabled);
}
